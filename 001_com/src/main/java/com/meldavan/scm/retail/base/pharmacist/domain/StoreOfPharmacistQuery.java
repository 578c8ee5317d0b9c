/*
 * Holds search criteria for StoreOfPharmacist rows: Long-typed HighQuery objects for the key, the
 * pharmacist id and the store id. None is given a path, unlike criteria that reach into related
 * objects. getAllProperties lists the same three names.
 */
package com.meldavan.scm.retail.base.pharmacist.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * A StoreOfPharmacistQuery class.
 * 
 */
public class StoreOfPharmacistQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	private HighQuery seqid = new HighQuery(java.lang.Long.class);

    /**
     * a simple constructor of StoreOfPharmacistQuery
     */
    public StoreOfPharmacistQuery(){
    }

	private HighQuery pharmacistid = new HighQuery(java.lang.Long.class);
	private HighQuery retailstoreid = new HighQuery(java.lang.Long.class);

    public int compareTo(Object object) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        return new String[]{
                 "pharmacistid"
                 , "retailstoreid",
             "seqid"
                 };
    }

    public String getDescription() {
        return null;
    }

}
