/*
 * Fields of a booking request: the product id, a time and an hour.
 */
package com.valneria.monkey.bodys

class AppointmentBody(val product_id: String, val time: String, val hour: String)
