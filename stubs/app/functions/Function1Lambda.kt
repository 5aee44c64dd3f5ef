// Stand-in marker for the renamed Kotlin function type that the lazy-layout pieces tag their lambdas with.
package app.functions

interface Function1Lambda
