/*
 * The rating states an app-rate record can hold.
 */
package app.rate.model;

public enum RateStatus
{
    Later,
    Rated,
    Never
}
