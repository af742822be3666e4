/*
 * Holds the data of one invoice: buyer, seller, lines, VAT breakdown, totals and optional
 * references to related documents, plus a nested builder. Instances come from three paths. The
 * no-argument constructor fills the currency code, type code, note and extra-notes list with
 * defaults. The all-arguments constructor stores every value exactly as given. InvoiceBuilder
 * collects values through chained setters and calls the all-arguments constructor from build().
 * The four static default methods serve both the no-argument constructor and build(), so changing
 * one changes both paths.
 */
package ro.prinezo.efactura.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Mutable value object with a public getter and setter for every field. Nothing here checks that
 * totals match the lines or VAT lines, or that the parties are present, so a fresh no-argument
 * instance has a null customer, supplier, lines, dates and totals.
 */
public class Invoice implements ExportToXmlWithTemplate {

    // buyer
    @Getter
    @Setter
    Customer customer;
    // seller
    @Getter
    @Setter
    Supplier supplier;

    @Getter
    @Setter
    List<InvoiceLine> invoiceLines;

    /**
     * optional 3 letter code
     */

    @Getter
    @Setter
    String invoiceCurrencyCode;

    /**
     * Used by the no-argument constructor, and by build() only when the currency was never set on
     * the builder; a builder given null keeps null.
     */
    private static String defaultInvoiceCurrencyCode() {
        return "RON";
    }

    @Getter
    @Setter
    String invoiceId;

    @Getter
    @Setter
    Date invoiceDate;

    @Getter
    @Setter
    Date dueDate;

    /**
     * optional - will be replaced by "380" if not provided
     */
    @Getter
    @Setter
    String invoiceTypeCode;

    /**
     * Applied only by the no-argument constructor, or by build() when setInvoiceTypeCode was never
     * called; the all-arguments constructor passes a null type code through unchanged.
     */
    private static String defaultInvoiceTypeCode() {
        return "380";
    }

    /**
     * optional
     */
    @Getter
    @Setter
    String invoiceNote;

    /**
     * Gives invoices made without a note an empty string rather than null, on the same two paths
     * as the other defaults.
     */
    private static String defaultInvoiceNote() {
        return "";
    }

    /**
     * optional
     */
    @Getter
    @Setter
    List<String> additionalNotes;

    /**
     * Returns a new list on each call, so every invoice that takes the default gets its own list,
     * and adding notes to one does not affect another.
     */
    private static List<String> defaultAdditionalNotes() {
        return new ArrayList<>();
    }

    /**
     * optional
     */
    @Getter
    @Setter
    List<VatLine> vatLines;

    /**
     * The three totals are boxed Doubles and stay null unless set; no code here derives them from
     * the lines or VAT lines.
     */
    @Getter
    @Setter
    Double totalTaxAmount;

    @Getter
    @Setter
    Double totalValueIncludingVAT;

    @Getter
    @Setter
    Double totalValueNoVAT;

    /**
     * Primitive, so it is false unless set, on every construction path; Lombok names its getter
     * isVatExtempt.
     */
    @Getter
    @Setter
    boolean vatExtempt;


    // optional reference fields
    // optional
    @Getter
    @Setter
    String purchaseOrderReference;

    // optional
    @Getter
    @Setter
    String receivingAdviceReference;

    // optional
    @Getter
    @Setter
    String dispatchAdviceReference;

    // optional
    @Getter
    @Setter
    String contractDocumentReference;

    // optional
    @Getter
    @Setter
    String deliveryLocationGLNCode;

    // optional
    //applicable when corrective or substitutive invoice (note)
    @Getter
    @Setter
    String previousInvoiceReference;

    //optional
    //applicable when corrective or substitutive invoice (note)
    @Getter
    @Setter
    Date previousInvoiceDate;


    /**
     * Copies each argument as is, with no defaults and no checks. Lists and dates are stored by
     * reference, so later changes to the caller's list or Date object show through this invoice.
     */
    public Invoice(Customer customer, Supplier supplier, List<InvoiceLine> invoiceLines, String invoiceCurrencyCode,
            String invoiceId, Date invoiceDate, Date dueDate, String invoiceTypeCode, String invoiceNote,
            List<String> additionalNotes, List<VatLine> vatLines, Double totalTaxAmount,
            Double totalValueIncludingVAT, Double totalValueNoVAT, boolean vatExtempt, String purchaseOrderReference,
            String receivingAdviceReference, String dispatchAdviceReference, String contractDocumentReference,
            String deliveryLocationGLNCode, String previousInvoiceReference, Date previousInvoiceDate) {
        this.customer = customer;
        this.supplier = supplier;
        this.invoiceLines = invoiceLines;
        this.invoiceCurrencyCode = invoiceCurrencyCode;
        this.invoiceId = invoiceId;
        this.invoiceDate = invoiceDate;
        this.dueDate = dueDate;
        this.invoiceTypeCode = invoiceTypeCode;
        this.invoiceNote = invoiceNote;
        this.additionalNotes = additionalNotes;
        this.vatLines = vatLines;
        this.totalTaxAmount = totalTaxAmount;
        this.totalValueIncludingVAT = totalValueIncludingVAT;
        this.totalValueNoVAT = totalValueNoVAT;
        this.vatExtempt = vatExtempt;
        this.purchaseOrderReference = purchaseOrderReference;
        this.receivingAdviceReference = receivingAdviceReference;
        this.dispatchAdviceReference = dispatchAdviceReference;
        this.contractDocumentReference = contractDocumentReference;
        this.deliveryLocationGLNCode = deliveryLocationGLNCode;
        this.previousInvoiceReference = previousInvoiceReference;
        this.previousInvoiceDate = previousInvoiceDate;
    }

    /**
     * Applies the defaults for the four fields that have them; every other field keeps the Java
     * default, null for references and false for vatExtempt. Example: new
     * Invoice().getInvoiceTypeCode() returns "380" and getAdditionalNotes() returns an empty list.
     */
    public Invoice() {
        this.invoiceCurrencyCode = defaultInvoiceCurrencyCode();
        this.invoiceTypeCode = defaultInvoiceTypeCode();
        this.invoiceNote = defaultInvoiceNote();
        this.additionalNotes = defaultAdditionalNotes();
    }

    /**
     * The builder's constructor is package-private, so outside this package this is the way to
     * obtain one.
     */
    public static InvoiceBuilder builder() {
        return new InvoiceBuilder();
    }

    /**
     * Reads through the getters, so nested customer, supplier, line and VAT objects print with
     * their own toString, and any unset one prints as null.
     */
    @Override
    public String toString() {
        return "Invoice(customer=" + this.getCustomer() + ", supplier=" + this.getSupplier() + ", invoiceLines=" + this.getInvoiceLines() + ", invoiceCurrencyCode=" + this.getInvoiceCurrencyCode() + ", invoiceId=" + this.getInvoiceId() + ", invoiceDate=" + this.getInvoiceDate() + ", dueDate=" + this.getDueDate() + ", invoiceTypeCode=" + this.getInvoiceTypeCode() + ", invoiceNote=" + this.getInvoiceNote() + ", additionalNotes=" + this.getAdditionalNotes() + ", vatLines=" + this.getVatLines() + ", totalTaxAmount=" + this.getTotalTaxAmount() + ", totalValueIncludingVAT=" + this.getTotalValueIncludingVAT() + ", totalValueNoVAT=" + this.getTotalValueNoVAT() + ", vatExtempt=" + this.isVatExtempt() + ", purchaseOrderReference=" + this.getPurchaseOrderReference() + ", receivingAdviceReference=" + this.getReceivingAdviceReference() + ", dispatchAdviceReference=" + this.getDispatchAdviceReference() + ", contractDocumentReference=" + this.getContractDocumentReference() + ", deliveryLocationGLNCode=" + this.getDeliveryLocationGLNCode() + ", previousInvoiceReference=" + this.getPreviousInvoiceReference() + ", previousInvoiceDate=" + this.getPreviousInvoiceDate() + ")";
    }

    /**
     * Each setter stores its argument and returns the same builder for chaining. build() does not
     * reset the builder, so it can produce several invoices, which then share the same list and
     * Date references that were passed in.
     */
    public static class InvoiceBuilder {
        private Customer customer;
        private Supplier supplier;
        private List<InvoiceLine> invoiceLines;
        /**
         * The flag records whether the setter was called at all, separately from the value, so
         * build() can tell "never set" (use the default) from "explicitly set to null" (keep
         * null).
         */
        private boolean invoiceCurrencyCodeSet;
        private String invoiceCurrencyCodeValue;
        private String invoiceId;
        private Date invoiceDate;
        private Date dueDate;
        private boolean invoiceTypeCodeSet;
        private String invoiceTypeCodeValue;
        private boolean invoiceNoteSet;
        private String invoiceNoteValue;
        private boolean additionalNotesSet;
        private List<String> additionalNotesValue;
        private List<VatLine> vatLines;
        private Double totalTaxAmount;
        private Double totalValueIncludingVAT;
        private Double totalValueNoVAT;
        private boolean vatExtempt;
        private String purchaseOrderReference;
        private String receivingAdviceReference;
        private String dispatchAdviceReference;
        private String contractDocumentReference;
        private String deliveryLocationGLNCode;
        private String previousInvoiceReference;
        private Date previousInvoiceDate;

        InvoiceBuilder() {
        }

        public Invoice.InvoiceBuilder setCustomer(Customer customer) {
            this.customer = customer;
            return this;
        }

        public Invoice.InvoiceBuilder setSupplier(Supplier supplier) {
            this.supplier = supplier;
            return this;
        }

        public Invoice.InvoiceBuilder setInvoiceLines(List<InvoiceLine> invoiceLines) {
            this.invoiceLines = invoiceLines;
            return this;
        }

        /**
         * Marks the value as chosen even when it is null, which stops build() from substituting
         * the default.
         */
        public Invoice.InvoiceBuilder setInvoiceCurrencyCode(String invoiceCurrencyCode) {
            this.invoiceCurrencyCodeValue = invoiceCurrencyCode;
            this.invoiceCurrencyCodeSet = true;
            return this;
        }

        public Invoice.InvoiceBuilder setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
            return this;
        }

        public Invoice.InvoiceBuilder setInvoiceDate(Date invoiceDate) {
            this.invoiceDate = invoiceDate;
            return this;
        }

        public Invoice.InvoiceBuilder setDueDate(Date dueDate) {
            this.dueDate = dueDate;
            return this;
        }

        public Invoice.InvoiceBuilder setInvoiceTypeCode(String invoiceTypeCode) {
            this.invoiceTypeCodeValue = invoiceTypeCode;
            this.invoiceTypeCodeSet = true;
            return this;
        }

        public Invoice.InvoiceBuilder setInvoiceNote(String invoiceNote) {
            this.invoiceNoteValue = invoiceNote;
            this.invoiceNoteSet = true;
            return this;
        }

        public Invoice.InvoiceBuilder setAdditionalNotes(List<String> additionalNotes) {
            this.additionalNotesValue = additionalNotes;
            this.additionalNotesSet = true;
            return this;
        }

        public Invoice.InvoiceBuilder setVatLines(List<VatLine> vatLines) {
            this.vatLines = vatLines;
            return this;
        }

        public Invoice.InvoiceBuilder setTotalTaxAmount(Double totalTaxAmount) {
            this.totalTaxAmount = totalTaxAmount;
            return this;
        }

        public Invoice.InvoiceBuilder setTotalValueIncludingVAT(Double totalValueIncludingVAT) {
            this.totalValueIncludingVAT = totalValueIncludingVAT;
            return this;
        }

        public Invoice.InvoiceBuilder setTotalValueNoVAT(Double totalValueNoVAT) {
            this.totalValueNoVAT = totalValueNoVAT;
            return this;
        }

        public Invoice.InvoiceBuilder setVatExtempt(boolean vatExtempt) {
            this.vatExtempt = vatExtempt;
            return this;
        }

        public Invoice.InvoiceBuilder setPurchaseOrderReference(String purchaseOrderReference) {
            this.purchaseOrderReference = purchaseOrderReference;
            return this;
        }

        public Invoice.InvoiceBuilder setReceivingAdviceReference(String receivingAdviceReference) {
            this.receivingAdviceReference = receivingAdviceReference;
            return this;
        }

        public Invoice.InvoiceBuilder setDispatchAdviceReference(String dispatchAdviceReference) {
            this.dispatchAdviceReference = dispatchAdviceReference;
            return this;
        }

        public Invoice.InvoiceBuilder setContractDocumentReference(String contractDocumentReference) {
            this.contractDocumentReference = contractDocumentReference;
            return this;
        }

        public Invoice.InvoiceBuilder setDeliveryLocationGLNCode(String deliveryLocationGLNCode) {
            this.deliveryLocationGLNCode = deliveryLocationGLNCode;
            return this;
        }

        public Invoice.InvoiceBuilder setPreviousInvoiceReference(String previousInvoiceReference) {
            this.previousInvoiceReference = previousInvoiceReference;
            return this;
        }

        public Invoice.InvoiceBuilder setPreviousInvoiceDate(Date previousInvoiceDate) {
            this.previousInvoiceDate = previousInvoiceDate;
            return this;
        }

        /**
         * Resolves each defaulted field into a local variable, so the builder's own state stays
         * untouched and a second build() call applies the same choices. Example:
         * builder().setInvoiceNote(null).build() gives a null note. builder().build() gives an
         * empty note, type code "380" and currency code "RON".
         */
        public Invoice build() {
            String invoiceCurrencyCodeValue = this.invoiceCurrencyCodeValue;
            if (!this.invoiceCurrencyCodeSet)
                invoiceCurrencyCodeValue = Invoice.defaultInvoiceCurrencyCode();
            String invoiceTypeCodeValue = this.invoiceTypeCodeValue;
            if (!this.invoiceTypeCodeSet)
                invoiceTypeCodeValue = Invoice.defaultInvoiceTypeCode();
            String invoiceNoteValue = this.invoiceNoteValue;
            if (!this.invoiceNoteSet)
                invoiceNoteValue = Invoice.defaultInvoiceNote();
            // Without setAdditionalNotes, each build() call gets a fresh empty list. With it,
            // every built invoice shares the one list that was passed.
            List<String> additionalNotesValue = this.additionalNotesValue;
            if (!this.additionalNotesSet)
                additionalNotesValue = Invoice.defaultAdditionalNotes();
            // The arguments must follow the all-arguments constructor's parameter order. Several
            // neighbouring parameters share a type (String, Date, Double), so a swap would still
            // compile and would silently put values in the wrong fields.
            return new Invoice(this.customer, this.supplier, this.invoiceLines, invoiceCurrencyCodeValue, this.invoiceId, this.invoiceDate, this.dueDate, invoiceTypeCodeValue, invoiceNoteValue, additionalNotesValue, this.vatLines, this.totalTaxAmount, this.totalValueIncludingVAT, this.totalValueNoVAT, this.vatExtempt, this.purchaseOrderReference, this.receivingAdviceReference, this.dispatchAdviceReference, this.contractDocumentReference, this.deliveryLocationGLNCode, this.previousInvoiceReference, this.previousInvoiceDate);
        }

        /**
         * Shows the raw stored values of the four defaulted fields, labelled with a $value suffix,
         * not the defaults build() would apply; an unset currency prints as null.
         */
        @Override
        public String toString() {
            return "Invoice.InvoiceBuilder(customer=" + this.customer + ", supplier=" + this.supplier + ", invoiceLines=" + this.invoiceLines + ", invoiceCurrencyCode$value=" + this.invoiceCurrencyCodeValue + ", invoiceId=" + this.invoiceId + ", invoiceDate=" + this.invoiceDate + ", dueDate=" + this.dueDate + ", invoiceTypeCode$value=" + this.invoiceTypeCodeValue + ", invoiceNote$value=" + this.invoiceNoteValue + ", additionalNotes$value=" + this.additionalNotesValue + ", vatLines=" + this.vatLines + ", totalTaxAmount=" + this.totalTaxAmount + ", totalValueIncludingVAT=" + this.totalValueIncludingVAT + ", totalValueNoVAT=" + this.totalValueNoVAT + ", vatExtempt=" + this.vatExtempt + ", purchaseOrderReference=" + this.purchaseOrderReference + ", receivingAdviceReference=" + this.receivingAdviceReference + ", dispatchAdviceReference=" + this.dispatchAdviceReference + ", contractDocumentReference=" + this.contractDocumentReference + ", deliveryLocationGLNCode=" + this.deliveryLocationGLNCode + ", previousInvoiceReference=" + this.previousInvoiceReference + ", previousInvoiceDate=" + this.previousInvoiceDate + ")";
        }
    }
}
