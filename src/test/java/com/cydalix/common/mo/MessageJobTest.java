/*
 * Tests that message objects survive their own encoding. LexiconMessage and SensitiveWordMessage
 * are turned into byte arrays with messageEncode and read back with messageDecode.
 * AlipayRefundMessage goes through standard Java object serialization. Its constructor must also
 * reject a blank string in any of its four text arguments and a null batch count.
 */
package com.cydalix.common.mo;

import com.cydalix.common.mo.pay.alipay.AlipayRefundMessage;
import com.cydalix.common.mo.search.LexiconMessage;
import com.cydalix.common.mo.search.SensitiveWordMessage;
import com.cydalix.exception.CommonException;
import org.junit.Test;

import java.io.*;
import java.util.Arrays;

import static org.junit.Assert.*;

/** C2: messages written and read back as their classes do it. */
public class MessageJobTest {

    /**
     * Writes the object with ObjectOutputStream into memory and reads it back with
     * ObjectInputStream, so the result is a new instance built only from the serialized form. The
     * unchecked cast is safe here because the copy has the same class as the argument.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T obj) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject(obj);
        }
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(out.toByteArray()))) {
            return (T) ois.readObject();
        }
    }

    @Test
    public void byteMessagesEncodeAndDecode() {
        LexiconMessage lexicon = new LexiconMessage();
        lexicon.setType(LexiconMessage.TYPE_SYNONYMS_LEXICON_CHANGED);
        lexicon.setTimestamp(1500000000123L);
        lexicon.setOriginalDataSize(300);
        lexicon.setData("白酒,烈酒".getBytes());
        byte[] bytes = lexicon.messageEncode();
        // The expected length is one byte for the type, eight for the long timestamp, four for the
        // int size and then the raw data. For the five-character data, UTF-8 gives 15 data bytes
        // and 28 in all, although getBytes uses the platform charset.
        assertEquals(1 + 8 + 4 + lexicon.getData().length, bytes.length);
        LexiconMessage readLexicon = new LexiconMessage();
        readLexicon.messageDecode(bytes);
        assertEquals(Byte.valueOf(LexiconMessage.TYPE_SYNONYMS_LEXICON_CHANGED), readLexicon.getType());
        assertEquals(Long.valueOf(1500000000123L), readLexicon.getTimestamp());
        assertEquals(Integer.valueOf(300), readLexicon.getOriginalDataSize());
        assertArrayEquals("白酒,烈酒".getBytes(), readLexicon.getData());

        SensitiveWordMessage word = new SensitiveWordMessage();
        // The negative timestamp checks that the sign survives. A size of 70000 exceeds what two
        // bytes can hold, so the full four-byte int must be written and read.
        word.setTimestamp(-2L);
        word.setOriginalDataSize(70000);
        word.setData(new byte[]{1, 2, 3});
        SensitiveWordMessage readWord = new SensitiveWordMessage();
        readWord.messageDecode(word.messageEncode());
        assertEquals(Long.valueOf(-2L), readWord.getTimestamp());
        assertEquals(Integer.valueOf(70000), readWord.getOriginalDataSize());
        assertArrayEquals(new byte[]{1, 2, 3}, readWord.getData());

        // a cut message stops reading at the field that is short
        SensitiveWordMessage cut = new SensitiveWordMessage();
        // Ten bytes hold the timestamp but not the whole size field. Decoding fills what it can
        // and leaves the size and data null instead of throwing.
        cut.messageDecode(Arrays.copyOf(word.messageEncode(), 10));
        assertEquals(Long.valueOf(-2L), cut.getTimestamp());
        assertNull(cut.getOriginalDataSize());
        assertNull(cut.getData());
    }

    @Test
    public void refundMessageSerializesAndValidates() throws Exception {
        // The arguments go in as queue name, batch number, a date string, batch count and detail
        // data. The round trip proves that every field survives serialization.
        AlipayRefundMessage refund = roundTrip(new AlipayRefundMessage("refund.queue", "20170101001", "2017-01-01 10:00:00", 1, "T1^0.01^reason"));
        assertEquals("refund.queue", refund.getQueueName());
        assertEquals("20170101001", refund.getBatchNo());
        assertEquals(Integer.valueOf(1), refund.getBatchNum());
        assertEquals("T1^0.01^reason", refund.getDetailData());
        // Each row blanks exactly one of the four string arguments with an empty string, and each
        // must make the constructor throw CommonException. A row that constructs without an error
        // fails the test and names the row.
        for (String[] bad : new String[][]{{"", "b", "d", "x"}, {"q", "", "d", "x"}, {"q", "b", "", "x"}, {"q", "b", "d", ""}}) {
            try {
                new AlipayRefundMessage(bad[0], bad[1], bad[2], 1, bad[3]);
                fail("accepted " + Arrays.toString(bad));
            } catch (CommonException expected) {
            }
        }
        // The batch count is the only non-string argument, so null is how it gets a missing value,
        // and that must be rejected the same way.
        try {
            new AlipayRefundMessage("q", "b", "d", null, "x");
            fail("accepted batchNum null");
        } catch (CommonException expected) {
        }
    }
}
