package com.app.automercado.utils

/**
 * Card number checks for the card forms.
 */
object CardUtil {

    /**
     * True when the number passes the Luhn checksum: from the rightmost digit, every second digit
     * is doubled (less 9 above 9) and the sum of all digits is a multiple of 10.
     */
    fun isValid(number: Long): Boolean {
        var sum = 0
        var rest = number
        var double = false
        while (rest > 0) {
            var digit = (rest % 10).toInt()
            if (double) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
            double = !double
            rest /= 10
        }
        return number > 0 && sum % 10 == 0
    }
}
