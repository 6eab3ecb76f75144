/*
 * Holds the user's name, the robot's name and a gender flag, which default to empty names and
 * false.
 */
package personality

data class PersonalityBasicData(
    var myName:String="",
    var robotName:String="",
    var myGenderIsGirl:Boolean=false
)
