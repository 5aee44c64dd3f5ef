// Stand-in for a Media3 MediaLoadData under an R8 name.
package app.media.source

class CbbFactory3(val dataType: Int)
