package ads.core

import org.json.JSONObject

/**
 * Holds the client, the request cache and the entries built on this registry.
 */
class ServiceRegistry(
    @JvmField val client: HttpClient,
    @JvmField val requestCache: RequestCache?,
) {
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    @JvmField
    var json: JSONObject? = null

    // Entries are created in this order; the number selects the entry's kind
    @JvmField val entry0 = RegistryEntry(this, 0)
    /**
     * Initializers run top to bottom with this registry passed in, so fields declared later are
     * still null while an entry is constructed.
     */
    @JvmField val entry2 = RegistryEntry(this, 2)
    @JvmField val entry12 = RegistryEntry(this, 12)
    @JvmField val entry13 = RegistryEntry(this, 13)
    @JvmField val entry14 = RegistryEntry(this, 14)
    @JvmField val entry15 = RegistryEntry(this, 15)
    @JvmField val entry16 = RegistryEntry(this, 16)
    @JvmField val entry17 = RegistryEntry(this, 17)
    @JvmField val entry18 = RegistryEntry(this, 18)
    @JvmField val entry19 = RegistryEntry(this, 19)
    /**
     * entry11 comes after entry19, so field order, not the number, fixes when each entry is built.
     */
    @JvmField val entry11 = RegistryEntry(this, 11)
    @JvmField val entry20 = RegistryEntry(this, 20)
    /**
     * Unlike its neighbours, this entry gets no registry reference.
     */
    @JvmField val constantEntry = ConstantEntry(0)
    @JvmField val entry21 = RegistryEntry(this, 21)
    @JvmField val entry22 = RegistryEntry(this, 22)
    @JvmField val entry23 = RegistryEntry(this, 23)
    @JvmField val entry24 = RegistryEntry(this, 24)
    @JvmField val entry25 = RegistryEntry(this, 25)
    @JvmField val entry26 = RegistryEntry(this, 26)
    @JvmField val entry1 = RegistryEntry(this, 1)
    @JvmField val entry3 = RegistryEntry(this, 3)
    @JvmField val entry4 = RegistryEntry(this, 4)
    @JvmField val entry5 = RegistryEntry(this, 5)
    @JvmField val entry6 = RegistryEntry(this, 6)
    @JvmField val entry7 = RegistryEntry(this, 7)
    @JvmField val entry8 = RegistryEntry(this, 8)
    @JvmField val entry9 = RegistryEntry(this, 9)
    @JvmField val entry10 = RegistryEntry(this, 10)
}
