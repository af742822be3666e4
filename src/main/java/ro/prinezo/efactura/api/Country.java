/*
 * Holds one identification code string for a country. The code can be set through the setter or
 * through the nested fluent builder, whose build call passes the builder's current code to the
 * package-private constructor.
 */
package ro.prinezo.efactura.api;

public class Country implements ExportToXmlWithTemplate {
    String identificationCode;

    /**
     * Package-private, so code outside this package can only make instances through builder().
     */
    Country(String identificationCode) {
        this.identificationCode = identificationCode;
    }

    public static CountryBuilder builder() {
        return new CountryBuilder();
    }

    public String getIdentificationCode() {
        return this.identificationCode;
    }

    public void setIdentificationCode(String identificationCode) {
        this.identificationCode = identificationCode;
    }

    @Override
    public String toString() {
        return "Country(identificationCode=" + this.getIdentificationCode() + ")";
    }

    public static class CountryBuilder {
        private String identificationCode;

        CountryBuilder() {
        }

        public CountryBuilder setIdentificationCode(String identificationCode) {
            this.identificationCode = identificationCode;
            return this;
        }

        /**
         * Each call returns a new Country with the code set so far, which is null if
         * setIdentificationCode was never called.
         */
        public Country build() {
            return new Country(this.identificationCode);
        }

        @Override
        public String toString() {
            return "Country.CountryBuilder(identificationCode=" + this.identificationCode + ")";
        }
    }
}
