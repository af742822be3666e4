/*
 * Pairs an account number string with a bank name string. Both values can come from the
 * two-argument constructor, the setters or a nested fluent builder whose setters return the
 * builder so calls chain before build.
 */
package ro.prinezo.efactura.api;

/**
 * Unlike Country and Customer, this class does not implement ExportToXmlWithTemplate.
 */
public class Iban {
    String iban;
    String bank;

    public static IbanBuilder builder() {
        return new IbanBuilder();
    }

    public String getIban() {
        return iban;
    }

    public String getBank() {
        return bank;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public Iban(String iban, String bank) {
        this.iban = iban;
        this.bank = bank;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public Iban() {
    }

    @Override
    public String toString() {
        return "Iban(iban=" + this.getIban() + ", bank=" + this.getBank() + ")";
    }

    public static class IbanBuilder {
        private String iban;
        private String bank;

        IbanBuilder() {
        }

        public IbanBuilder setIban(String iban) {
            this.iban = iban;
            return this;
        }

        public IbanBuilder setBank(String bank) {
            this.bank = bank;
            return this;
        }

        /**
         * Each call creates a separate Iban from the current builder values, and any field that
         * was never set stays null.
         */
        public Iban build() {
            return new Iban(this.iban, this.bank);
        }

        @Override
        public String toString() {
            return "Iban.IbanBuilder(iban=" + this.iban + ", bank=" + this.bank + ")";
        }
    }
}
