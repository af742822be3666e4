/*
 * Stores one VAT breakdown row as three boxed values, set through the three-argument constructor,
 * the setters, or a builder whose build() hands its fields to that constructor. toString prints
 * the three values in the order percent, value, tax.
 */
package ro.prinezo.efactura.api;

/**
 * One VAT rate of an invoice with its taxable value and its tax. The values are stored as given;
 * the tax is not computed from the rate and the value.
 */
public class VatLine implements ExportToXmlWithTemplate {
    /**
     * Callers pass a percentage, not a fraction, e.g. 19.0 for 19%; a matching tax is valueNoVAT ×
     * vatPercent / 100, so 250.0 at 19.0 gives 47.5.
     */
    Double vatPercent;
    Double valueNoVAT;
    Double taxAmount;

    public static VatLineBuilder builder() {
        return new VatLineBuilder();
    }

    public Double getVatPercent() {
        return vatPercent;
    }

    public Double getValueNoVAT() {
        return valueNoVAT;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setVatPercent(Double vatPercent) {
        this.vatPercent = vatPercent;
    }

    public void setValueNoVAT(Double valueNoVAT) {
        this.valueNoVAT = valueNoVAT;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public VatLine(Double vatPercent, Double valueNoVAT, Double taxAmount) {
        this.vatPercent = vatPercent;
        this.valueNoVAT = valueNoVAT;
        this.taxAmount = taxAmount;
    }

    /**
     * Leaves all three values null until their setters are called.
     */
    public VatLine() {
    }

    @Override
    public String toString() {
        return "VatLine(vatPercent=" + this.getVatPercent() + ", valueNoVAT=" + this.getValueNoVAT() + ", taxAmount=" + this.getTaxAmount() + ")";
    }

    public static class VatLineBuilder {
        private Double vatPercent;
        private Double valueNoVAT;
        private Double taxAmount;

        VatLineBuilder() {
        }

        public VatLineBuilder setVatPercent(Double vatPercent) {
            this.vatPercent = vatPercent;
            return this;
        }

        public VatLineBuilder setValueNoVAT(Double valueNoVAT) {
            this.valueNoVAT = valueNoVAT;
            return this;
        }

        public VatLineBuilder setTaxAmount(Double taxAmount) {
            this.taxAmount = taxAmount;
            return this;
        }

        /**
         * Fields never set stay null; each call returns a new VatLine, so the builder can be
         * reused without affecting rows already built.
         */
        public VatLine build() {
            return new VatLine(this.vatPercent, this.valueNoVAT, this.taxAmount);
        }

        @Override
        public String toString() {
            return "VatLine.VatLineBuilder(vatPercent=" + this.vatPercent + ", valueNoVAT=" + this.valueNoVAT + ", taxAmount=" + this.taxAmount + ")";
        }
    }
}
