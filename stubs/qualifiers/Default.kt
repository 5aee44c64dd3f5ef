// Stand-in for Firebase's @Default executor qualifier annotation.
package qualifiers

annotation class Default
