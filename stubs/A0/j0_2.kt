// R8 name of Compose UI's node Owner (the Android compose view; internal to the served library, so a
// plain interface here that nothing in this build implements).
package A0

interface j0_2
