/*
 * Checks the small holder types that feed an invoice: Customer wrapping a Party three ways,
 * Supplier pairing a Party with an Iban, Country's code being changeable, and an Iban builder
 * reused across builds.
 */
package ro.prinezo.efactura.api;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PartyTest {

    @Test
    void customerWrapsAPartyByBuilderConstructorOrSetter() {
        Party party = Party.builder().setName("Client").setCountry(Country.builder().setIdentificationCode("RO").build()).build();
        // The builder and the constructor both keep the very Party passed in, not a copy.
        assertSame(party, Customer.builder().setParty(party).build().getParty());
        assertSame(party, new Customer(party).getParty());
        Customer customer = new Customer();
        assertNull(customer.getParty());
        customer.setParty(party);
        assertEquals("Client", customer.getParty().getName());
        assertEquals("RO", customer.getParty().getCountry().getIdentificationCode());
    }

    @Test
    void supplierWrapsAPartyWithItsIban() {
        Supplier supplier = Supplier.builder().setParty(new Party("Seller", Country.builder().build()))
                .setIban(Iban.builder().setIban("RO49AAAA").setBank("Bank").build()).build();
        assertEquals("Seller", supplier.getParty().getName());
        // A Country built with no setter calls has a null code.
        assertNull(supplier.getParty().getCountry().getIdentificationCode());
        assertEquals("RO49AAAA", supplier.getIban().getIban());
        assertEquals("Bank", supplier.getIban().getBank());
    }

    @Test
    void countryCodeIsSetByBuilderOrSetter() {
        Country country = Country.builder().setIdentificationCode("RO").build();
        assertEquals("RO", country.getIdentificationCode());
        country.setIdentificationCode(null);
        assertNull(country.getIdentificationCode());
    }

    @Test
    void oneIbanBuilderBuildsSeveralIndependentIbans() {
        Iban.IbanBuilder builder = Iban.builder().setIban("RO01").setBank("A");
        Iban first = builder.build();
        // Changing the bank after the first build leaves the first Iban untouched, while the
        // unchanged IBAN string carries over to the second.
        Iban second = builder.setBank("B").build();
        assertNotSame(first, second);
        assertEquals("A", first.getBank());
        assertEquals("B", second.getBank());
        assertEquals("RO01", second.getIban());
    }
}
