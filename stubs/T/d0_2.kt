// Stand-in for the Compose runtime's Pending (internal): the key infos (a_3) of the groups to move.
package T

class d0_2(@JvmField val a_3: List<M_2>)
