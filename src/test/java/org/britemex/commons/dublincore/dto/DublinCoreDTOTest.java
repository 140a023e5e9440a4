/*
 * Checks that DublinCoreDTO equality and hashing depend only on the key, ignoring case and
 * elements, and how toString lays out element values.
 */
package org.britemex.commons.dublincore.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class DublinCoreDTOTest {

	@Test
	public void equalityDependsOnKeyOnly() {
		DublinCoreDTO withElements = new DublinCoreDTO("Ab");
		withElements.addElement("title", "Birds", null);
		// Keys "Ab" and "aB" are equal despite the different case and the added element.
		assertEquals(new DublinCoreDTO("aB"), withElements);
		assertEquals(new DublinCoreDTO(), new DublinCoreDTO());
		assertFalse(new DublinCoreDTO().equals(withElements));
		assertFalse(withElements.equals(new DublinCoreDTO()));
		// A numeric key hashes to its int value, and a missing key hashes to -1.
		assertEquals(42, new DublinCoreDTO("42").hashCode());
		assertEquals(-1, new DublinCoreDTO().hashCode());
	}

	@Test
	public void toStringListsValuesWithTheirLanguage() {
		DublinCoreDTO dcDTO = new DublinCoreDTO("7");
		dcDTO.addElement("title", "Birds", "en");
		dcDTO.addElement("title", "Aves", null);
		// Values print indented under their element name, with a lang= prefix only when the
		// language is not null.
		assertEquals("DublinCoreDTO with Key = 7 \n  title\n    lang=en Birds\n    Aves\n", dcDTO.toString());
	}
}
