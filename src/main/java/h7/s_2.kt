package h7

/** The game card's click target under its R8 name: the hub's GameClickHandler. */
typealias s_2 = app.ixlerex.GameClickHandler
