/*
 * Holds one invoice line as three boxed values and offers two ways to make it: the three-argument
 * constructor, or a builder whose build() passes its current fields to that constructor. Setters
 * on the line itself change it after construction.
 */
package ro.prinezo.efactura.api;

/**
 * One line of an invoice: the item's name, its quantity and its unit price without VAT. The values
 * are stored as given; nothing is computed from them here.
 */
public class InvoiceLine implements ExportToXmlWithTemplate {
    String name;
    /**
     * Boxed Double, so quantity and price may be null, as they are after the no-argument
     * constructor.
     */
    Double quantity;
    Double price;

    public static InvoiceLineBuilder builder() {
        return new InvoiceLineBuilder();
    }

    public String getName() {
        return name;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public InvoiceLine(String name, Double quantity, Double price) {
        this.name = name;
        this.quantity = quantity;
        this.price = price;
    }

    public InvoiceLine() {
    }

    @Override
    public String toString() {
        return "InvoiceLine(name=" + this.getName() + ", quantity=" + this.getQuantity() + ", price=" + this.getPrice() + ")";
    }

    /**
     * Holds its own copies of the three fields; any left unset reach the line as null.
     */
    public static class InvoiceLineBuilder {
        private String name;
        private Double quantity;
        private Double price;

        InvoiceLineBuilder() {
        }

        public InvoiceLineBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public InvoiceLineBuilder setQuantity(Double quantity) {
            this.quantity = quantity;
            return this;
        }

        public InvoiceLineBuilder setPrice(Double price) {
            this.price = price;
            return this;
        }

        /**
         * Makes a new line on each call, so one builder can be reused, and changing it afterwards
         * does not affect lines already built.
         */
        public InvoiceLine build() {
            return new InvoiceLine(this.name, this.quantity, this.price);
        }

        @Override
        public String toString() {
            return "InvoiceLine.InvoiceLineBuilder(name=" + this.name + ", quantity=" + this.quantity + ", price=" + this.price + ")";
        }
    }
}
