package app.access;

/**
 * What a call sends instead of, or on top of, the plain camera picture. CallEffectsProcessor
 * branches on the ordinal, so the order is part of the contract.
 */
public enum VideoEffect {
    /** The camera picture as it is. */
    CAMERA,
    /** A still cartoon avatar drawn from the face record. */
    AVATAR,
    /** Drawn the same way as AVATAR. */
    CARTOON,
    /** The avatar following the user's face: mouth, eyes and head movement. */
    AVATAR_TRACKED,
    /** The user kept, the background blurred. */
    BACKGROUND_BLUR,
    /** The user kept, the background replaced by the avatar backdrop. */
    BACKGROUND_REPLACE
}
