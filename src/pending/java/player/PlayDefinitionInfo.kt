package player

import p6.c_2

class PlayDefinitionInfo {

    constructor(definition: Long, code: Long) {
        this.definition = definition
        // A code of 1000 is stored as 0; every other code is kept as given.
        if (1000L == code) {
            this.code = 0
        } else {
            this.code = code
        }
    }

    @c_2("definition")
    private var definition: Long = 0

    @c_2("result")
    private var code: Long = 0

    /**
     * Leaves definition and code at 0.
     */
    constructor() {}
    override fun toString(): String {
        return "PlayDefinitionInfo{" +
                "definition=" + definition +
                ",code = "+ code
    }
}
