// Stand-in for the R8-merged no-argument callback that ActionLambda's default kind runs.
package web

abstract class SplashScreenCallback : () -> Unit
