package ro.prinezo.efactura.api;

/**
 * Pairs a party's name with its Country. The no-argument constructor leaves both null until their
 * setters are called.
 */
public class Party implements ExportToXmlWithTemplate {
    String name;
    Country country;

    public static PartyBuilder builder() {
        return new PartyBuilder();
    }

    public String getName() {
        return name;
    }

    public Country getCountry() {
        return country;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Party(String name, Country country) {
        this.name = name;
        this.country = country;
    }

    public Party() {
    }

    /**
     * Calls Country's own toString, so its output is nested inside this one.
     */
    @Override
    public String toString() {
        return "Party(name=" + this.getName() + ", country=" + this.getCountry() + ")";
    }

    public static class PartyBuilder {
        private String name;
        private Country country;

        PartyBuilder() {
        }

        public PartyBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public PartyBuilder setCountry(Country country) {
            this.country = country;
            return this;
        }

        public Party build() {
            return new Party(this.name, this.country);
        }

        @Override
        public String toString() {
            return "Party.PartyBuilder(name=" + this.name + ", country=" + this.country + ")";
        }
    }
}
