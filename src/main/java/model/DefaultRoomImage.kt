/*
 * A RoomImage subtype that adds no fields of its own.
 */
package model

class DefaultRoomImage : RoomImage()
