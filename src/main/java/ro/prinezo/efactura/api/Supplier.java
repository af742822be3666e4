package ro.prinezo.efactura.api;

/**
 * The seller's twin of Customer: wraps one Party, plus the seller's Iban. The no-argument
 * constructor leaves both null until their setters are called.
 */
public class Supplier implements ExportToXmlWithTemplate {
    Party party;
    Iban iban;

    public static SupplierBuilder builder() {
        return new SupplierBuilder();
    }

    public Party getParty() {
        return party;
    }

    public Iban getIban() {
        return iban;
    }

    public void setParty(Party party) {
        this.party = party;
    }

    public void setIban(Iban iban) {
        this.iban = iban;
    }

    public Supplier(Party party, Iban iban) {
        this.party = party;
        this.iban = iban;
    }

    public Supplier() {
    }

    /**
     * Calls Party's and Iban's own toString, so their output is nested inside this one.
     */
    @Override
    public String toString() {
        return "Supplier(party=" + this.getParty() + ", iban=" + this.getIban() + ")";
    }

    public static class SupplierBuilder {
        private Party party;
        private Iban iban;

        SupplierBuilder() {
        }

        public SupplierBuilder setParty(Party party) {
            this.party = party;
            return this;
        }

        public SupplierBuilder setIban(Iban iban) {
            this.iban = iban;
            return this;
        }

        public Supplier build() {
            return new Supplier(this.party, this.iban);
        }

        @Override
        public String toString() {
            return "Supplier.SupplierBuilder(party=" + this.party + ", iban=" + this.iban + ")";
        }
    }
}
