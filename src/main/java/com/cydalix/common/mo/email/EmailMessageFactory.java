/*
 * Builds ready-made email messages; createShopVerifyingMessage makes a shop-review notice sent to
 * the shared group address.
 */
package com.cydalix.common.mo.email;

public class EmailMessageFactory {

    /**
     * Public and non-final, so any code can reassign it, and messages built afterwards go to the
     * new address.
     */
    public static String VerifyingEmailGroup = "reviewer@mail.example";

    private EmailMessageFactory() {

    }

    public static EmailMessage createShopVerifyingMessage(int shopId) {
        EmailMessage mail = new EmailMessage();
        // The shop id is put into the subject, e.g. shopId 42 gives "开店审核[42]".
        mail.setSubject("开店审核[" + shopId + "]");
        mail.setContent("有用户开店, 请尽快审核。");
        mail.addToAddr(VerifyingEmailGroup);
        return mail;
    }
}
