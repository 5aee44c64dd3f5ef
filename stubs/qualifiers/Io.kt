// Stand-in for Firebase's @Io executor qualifier annotation.
package qualifiers

annotation class Io
