/*
 * Holds query conditions for StockCalCostUseMM, and StockCalCostUseMMView passes it to its query
 * form. Each entity column has a HighQuery created with Long.class, so its conditions are typed as
 * Long values. getAllProperties gives the same names in the same order as the entity, including
 * the inherited eotstatus.
 */
package com.meldavan.scm.pub.base.stockusemm.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class StockCalCostUseMMQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	private HighQuery seqid=new HighQuery(Long.class);
	
    private HighQuery usestatus=new HighQuery(Long.class);
    
    private HighQuery usemm=new HighQuery(Long.class);
       
    private HighQuery stockid=new HighQuery(Long.class);
    
    
	public StockCalCostUseMMQuery() {
		super();
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		// Every instance compares equal, so sorting never reorders these objects.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"usestatus","usemm","stockid","eotstatus","seqid"};
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.richclient.EOTDefObj#getDescription()
	 */
	public String getDescription() {
		return null;
	}

}
