/*
 * Wraps a single Party as a customer. It is built through its public constructors and setter, or
 * through a nested fluent builder that hands its stored party to the one-argument constructor.
 */
package ro.prinezo.efactura.api;

public class Customer implements ExportToXmlWithTemplate {
    Party party;

    public static CustomerBuilder builder() {
        return new CustomerBuilder();
    }

    public void setParty(Party party) {
        this.party = party;
    }

    public Party getParty() {
        return party;
    }

    public Customer(Party party) {
        this.party = party;
    }

    /**
     * Leaves party null until setParty is called.
     */
    public Customer() {}

    @Override
    public String toString() {
        // Relies on Party's own toString, and string concatenation prints null when no party is
        // set.
        return "Customer(party=" + this.getParty() + ")";
    }

    public static class CustomerBuilder {
        private Party party;

        CustomerBuilder() {
        }

        public CustomerBuilder setParty(Party party) {
            this.party = party;
            return this;
        }

        public Customer build() {
            return new Customer(this.party);
        }

        @Override
        public String toString() {
            return "Customer.CustomerBuilder(party=" + this.party + ")";
        }
    }
}
