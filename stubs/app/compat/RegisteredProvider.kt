// Stand-in for androidx.core's MenuProvider under its renamed name (no members called).
package app.compat

interface RegisteredProvider
