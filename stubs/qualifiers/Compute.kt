// Stand-in for Firebase's @Compute executor qualifier annotation.
package qualifiers

annotation class Compute
