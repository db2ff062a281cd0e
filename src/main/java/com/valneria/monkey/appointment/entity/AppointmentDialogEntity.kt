package com.valneria.monkey.appointment.entity

/**
 * What the booking state window shows: the game's name and image and the booked time.
 */
class AppointmentDialogEntity(val name: String, val imgUrl: String, val time: String)
