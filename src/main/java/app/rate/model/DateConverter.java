/*
 * Declares no members; dates are converted inline in the DAO.
 */
package app.rate.model;

public final class DateConverter {
}
