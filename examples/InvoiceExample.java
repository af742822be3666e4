/*
 * Assembles a two-line invoice from a country, a customer, a supplier with its Iban and one VAT
 * line, then prints the nested toString of the result. Builders and constructors are mixed to show
 * both ways of making the parts.
 */
import java.util.List;

import ro.prinezo.efactura.api.Country;
import ro.prinezo.efactura.api.Customer;
import ro.prinezo.efactura.api.Iban;
import ro.prinezo.efactura.api.Invoice;
import ro.prinezo.efactura.api.InvoiceLine;
import ro.prinezo.efactura.api.Party;
import ro.prinezo.efactura.api.Supplier;
import ro.prinezo.efactura.api.VatLine;

/**
 * Builds one invoice, leaving currency and type code to their defaults, and prints it.
 */
public class InvoiceExample {
    public static void main(String[] args) {
        Country ro = Country.builder().setIdentificationCode("RO").build();
        Customer customer = new Customer(new Party("Client SRL", ro));
        Supplier supplier = Supplier.builder()
                .setParty(Party.builder().setName("Furnizor SA").setCountry(ro).build())
                .setIban(new Iban("RO49AAAA1B31007593840000", "Banca Exemplu"))
                .build();
        // The totals are typed in by hand and agree with the lines: 2 × 100 + 1 × 50 = 250, 19% of
        // 250 is 47.5, and 250 + 47.5 = 297.5.
        Invoice invoice = Invoice.builder()
                .setCustomer(customer)
                .setSupplier(supplier)
                .setInvoiceId("INV-1")
                .setInvoiceLines(List.of(new InvoiceLine("Servicii", 2.0, 100.0),
                        InvoiceLine.builder().setName("Materiale").setQuantity(1.0).setPrice(50.0).build()))
                .setVatLines(List.of(new VatLine(19.0, 250.0, 47.5)))
                .setTotalValueNoVAT(250.0)
                .setTotalTaxAmount(47.5)
                .setTotalValueIncludingVAT(297.5)
                .build();
        System.out.println(invoice);
    }
}
