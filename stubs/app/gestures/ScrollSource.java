// Stand-in for Compose's scroll source kinds (MutatePriority-like) under a renamed name.
package app.gestures;

public enum ScrollSource {
    Default, UserInput, PreventUserInput
}
