/*
 * Pins down how Invoice is created and printed: which fields get defaults from the builder and the
 * no-argument constructor but not from the all-arguments one, which references a built invoice
 * shares with its builder, and how its toString nests the toString of each part. Each test builds
 * its own objects, so they run in any order.
 */
package ro.prinezo.efactura.api;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class InvoiceTest {

    @Test
    void builderAppliesDefaultsOnlyWhereNoSetterWasCalled() {
        Invoice defaulted = Invoice.builder().build();
        assertEquals("RON", defaulted.getInvoiceCurrencyCode());
        assertEquals("380", defaulted.getInvoiceTypeCode());
        assertEquals("", defaulted.getInvoiceNote());
        assertEquals(List.of(), defaulted.getAdditionalNotes());

        // Passing null to a setter counts as setting it: the builder keeps the null instead of
        // falling back to the default, so defaults hinge on whether a setter was called, not on
        // the value.
        Invoice nulls = Invoice.builder().setInvoiceCurrencyCode(null).setInvoiceTypeCode(null)
                .setInvoiceNote(null).setAdditionalNotes(null).build();
        assertNull(nulls.getInvoiceCurrencyCode());
        assertNull(nulls.getInvoiceTypeCode());
        assertNull(nulls.getInvoiceNote());
        assertNull(nulls.getAdditionalNotes());

        assertEquals("EUR", Invoice.builder().setInvoiceCurrencyCode("EUR").build().getInvoiceCurrencyCode());
    }

    @Test
    void buildingTwiceSharesGivenListsAndDatesButNotTheDefaultNotes() {
        List<InvoiceLine> lines = new ArrayList<>();
        Date date = new Date(0);
        // The builder holds the given list and date by reference, so both built invoices point at
        // the very same objects.
        Invoice.InvoiceBuilder builder = Invoice.builder().setInvoiceLines(lines).setInvoiceDate(date);
        Invoice first = builder.build();
        Invoice second = builder.build();
        assertNotSame(first, second);
        assertSame(lines, second.getInvoiceLines());
        assertSame(first.getInvoiceDate(), second.getInvoiceDate());
        // The default notes list is mutable and made fresh per build, so adding to the first
        // invoice's list leaves the second's empty.
        first.getAdditionalNotes().add("only on the first");
        assertEquals(List.of(), second.getAdditionalNotes());

        List<String> notes = new ArrayList<>();
        // Once a list is given, every build shares it, unlike the default.
        builder.setAdditionalNotes(notes);
        assertSame(builder.build().getAdditionalNotes(), builder.build().getAdditionalNotes());
    }

    @Test
    void noArgConstructorAppliesTheFourDefaultsAndSettersFillTheRest() {
        Invoice invoice = new Invoice();
        assertEquals("RON", invoice.getInvoiceCurrencyCode());
        assertEquals("380", invoice.getInvoiceTypeCode());
        assertEquals("", invoice.getInvoiceNote());
        assertEquals(List.of(), invoice.getAdditionalNotes());
        // Each no-argument construction gets its own empty notes list.
        assertNotSame(invoice.getAdditionalNotes(), new Invoice().getAdditionalNotes());
        // vatExtempt is a primitive boolean, so it starts false rather than null, while object
        // fields without a default start null.
        assertFalse(invoice.isVatExtempt());
        assertNull(invoice.getCustomer());
        assertNull(invoice.getTotalTaxAmount());
        assertNull(invoice.getPreviousInvoiceDate());

        invoice.setInvoiceId("INV-7");
        invoice.setVatExtempt(true);
        assertTrue(invoice.toString().contains("invoiceId=INV-7"));
        assertTrue(invoice.toString().contains("vatExtempt=true"));
    }

    @Test
    void allArgsConstructorKeepsEveryArgumentWithoutDefaults() {
        // The one primitive boolean slot takes false and every other slot is null; the four fields
        // that get defaults elsewhere stay null here.
        Invoice empty = new Invoice(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, null, null, null, null, null, null, null);
        assertNull(empty.getInvoiceCurrencyCode());
        assertNull(empty.getInvoiceTypeCode());
        assertNull(empty.getInvoiceNote());
        assertNull(empty.getAdditionalNotes());

        List<String> notes = new ArrayList<>();
        Date due = new Date(1000);
        // The arguments are kept by reference: notes and due come back as the same objects, and
        // 119.0, "381" and "GLN" come back from their getters unchanged.
        Invoice full = new Invoice(new Customer(), new Supplier(), List.of(), "EUR", "INV-2", new Date(0), due,
                "381", "note", notes, List.of(), 19.0, 119.0, 100.0, true, "PO", "RA", "DA", "CD", "GLN", "PREV",
                new Date(2000));
        assertSame(notes, full.getAdditionalNotes());
        assertSame(due, full.getDueDate());
        assertEquals("381", full.getInvoiceTypeCode());
        assertEquals(119.0, full.getTotalValueIncludingVAT());
        assertTrue(full.isVatExtempt());
        assertEquals("GLN", full.getDeliveryLocationGLNCode());
    }

    @Test
    void invoiceHoldsItsLinesAndVatLines() {
        InvoiceLine second = InvoiceLine.builder().setName("Materiale").setQuantity(3.0).setPrice(5.0).build();
        Invoice invoice = Invoice.builder()
                .setInvoiceLines(List.of(new InvoiceLine("Servicii", 2.0, 100.0), second))
                .setVatLines(List.of(VatLine.builder().setVatPercent(19.0).setValueNoVAT(215.0).setTaxAmount(40.85).build()))
                .build();
        assertEquals(2, invoice.getInvoiceLines().size());
        // Lines keep the order of the given list: index 0 is the constructor-made line, index 1
        // the builder-made one, returned as the same object.
        assertEquals(100.0, invoice.getInvoiceLines().get(0).getPrice());
        assertSame(second, invoice.getInvoiceLines().get(1));
        // 40.85 is 19% of 215.0, the net of 2 × 100 + 3 × 5, though the test only checks that the
        // given tax is kept.
        assertEquals(40.85, invoice.getVatLines().get(0).getTaxAmount());
    }

    @Test
    void toStringNestsEachPartsOwnToString() {
        Country ro = Country.builder().setIdentificationCode("RO").build();
        Customer customer = Customer.builder().setParty(new Party("Client", ro)).build();
        Supplier supplier = new Supplier(new Party("Seller", ro), new Iban("RO49AAAA", "Bank"));
        Invoice invoice = Invoice.builder().setCustomer(customer).setSupplier(supplier)
                .setInvoiceLines(List.of(new InvoiceLine("Item", 1.0, 10.0)))
                .setVatLines(List.of(new VatLine(19.0, 10.0, 1.9))).build();

        // The expected text fixes the field order customer, supplier, invoiceLines,
        // invoiceCurrencyCode, and shows the currency never set printed as the default RON; lists
        // print in brackets through List's own toString.
        assertTrue(invoice.toString().startsWith("Invoice(customer=Customer(party=Party(name=Client, "
                + "country=Country(identificationCode=RO))), supplier=Supplier(party=Party(name=Seller, "
                + "country=Country(identificationCode=RO)), iban=Iban(iban=RO49AAAA, bank=Bank)), "
                + "invoiceLines=[InvoiceLine(name=Item, quantity=1.0, price=10.0)], invoiceCurrencyCode=RON, "));
        assertTrue(invoice.toString().contains(", vatLines=[VatLine(vatPercent=19.0, valueNoVAT=10.0, taxAmount=1.9)], "));
    }
}
