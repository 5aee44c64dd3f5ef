// Stand-in for Firebase's @Blocking executor qualifier annotation.
package qualifiers

annotation class Blocking
