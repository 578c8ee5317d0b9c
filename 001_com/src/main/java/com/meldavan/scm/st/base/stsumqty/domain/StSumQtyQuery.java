/*
 * Holds one HighQuery for each StSumQty property, each built with the Java type of the matching
 * entity field: Long for seqid, usemm, storageid and goodsid, and BigDecimal for the quantity
 * columns. It extends EOTEntity but has no JPA mapping, so it is never stored itself. Every field
 * is created when the object is constructed, so none starts out null, and the class declares no
 * accessors for them. getAllProperties returns the same names in the same order as StSumQty.
 */
package com.meldavan.scm.st.base.stsumqty.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class StSumQtyQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Returns 0 for every argument, as StSumQty does, so instances never order differently from
	 * one another.
	 */
	public int compareTo(Object other) {
		return 0;
	}

    /**
     * Declared first here, but getAllProperties lists seqid last, after eotstatus, which has no
     * HighQuery field in this class.
     */
    private HighQuery seqid = new HighQuery(Long.class);
    private HighQuery pdinback = new HighQuery(BigDecimal.class);
    private HighQuery materialoutback = new HighQuery(BigDecimal.class);
    private HighQuery lenderin = new HighQuery(BigDecimal.class);
    private HighQuery debitin = new HighQuery(BigDecimal.class);
    private HighQuery lenderout = new HighQuery(BigDecimal.class);
    private HighQuery debitout = new HighQuery(BigDecimal.class);
    private HighQuery fitoutqty = new HighQuery(BigDecimal.class);
    private HighQuery fitinqty = new HighQuery(BigDecimal.class);
    private HighQuery presentoutqty = new HighQuery(BigDecimal.class);
    private HighQuery presentinqty = new HighQuery(BigDecimal.class);
    private HighQuery eraoutqty = new HighQuery(BigDecimal.class);
    private HighQuery erainqty = new HighQuery(BigDecimal.class);
    private HighQuery otheroutqty = new HighQuery(BigDecimal.class);
    private HighQuery otherinqty = new HighQuery(BigDecimal.class);
    private HighQuery prodin = new HighQuery(BigDecimal.class);
    private HighQuery materialout = new HighQuery(BigDecimal.class);
    private HighQuery loseqty = new HighQuery(BigDecimal.class);
    private HighQuery overflowqty = new HighQuery(BigDecimal.class);
    private HighQuery moveoutqty = new HighQuery(BigDecimal.class);
    private HighQuery moveinqty = new HighQuery(BigDecimal.class);
    private HighQuery salesbakqty = new HighQuery(BigDecimal.class);
    private HighQuery salesqty = new HighQuery(BigDecimal.class);
    private HighQuery supplybakqty = new HighQuery(BigDecimal.class);
    private HighQuery supplyqty = new HighQuery(BigDecimal.class);
    /**
     * Keeps the Long type of its entity column, unlike the BigDecimal quantities above it.
     */
    private HighQuery usemm = new HighQuery(Long.class);

    
    /**
     * Held as a Long id; this class has no counterpart to the entity's storage and goods objects.
     */
    private HighQuery storageid = new HighQuery(Long.class);

    private HighQuery goodsid = new HighQuery(Long.class);

    
    /**
     * Same names, in the same order, as StSumQty.getAllProperties, in a new array on each call.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {
                "pdinback",
                "materialoutback",
                "lenderin",
                "debitin",
                "lenderout",
                "debitout",
                "fitoutqty",
                "fitinqty",
                "presentoutqty",
                "presentinqty",
                "eraoutqty",
                "erainqty",
                "otheroutqty",
                "otherinqty",
                "prodin",
                "materialout",
                "loseqty",
                "overflowqty",
                "moveoutqty",
                "moveinqty",
                "salesbakqty",
                "salesqty",
                "supplybakqty",
                "supplyqty",
                "usemm",
                 "storageid",
                 "goodsid",
                 "eotstatus",
                 "seqid"
        };
    }


	/**
	 * Always null, as in StSumQty.
	 */
	public String getDescription() {
		return null;
	}

}
