/*
 * Declares no methods, so it adds no behaviour to its implementing classes.
 */
package ro.prinezo.efactura.api;

public interface ExportToXmlWithTemplate {
}
