/*
 * Holds query conditions for salesperson links, one HighQuery per searchable field, each built
 * with the Java type its values take: Long for ids and String for saleropcode. It carries no
 * persistence mapping and only gathers conditions.
 */
package com.meldavan.scm.pub.base.entrycustomer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 客户与业务员关联的查询条件.
 */
public class CustomSalerQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 客户ID
	 * 
	 */
	private HighQuery customid = new HighQuery(Long.class);

	/**
	 * 业务员ID.
	 * 
	 */
	private HighQuery salerid = new HighQuery(Long.class);

	/**
	 * 业务员所在部门.
	 * 
	 */
	private HighQuery salerdeptid = new HighQuery(Long.class);

	/**
	 * 表序号.
	 * 
	 */
	private HighQuery seqid = new HighQuery(Long.class);


	/**
	 * 业务大类id
	 */
	private HighQuery entryid = new HighQuery(Long.class);
	
	/**
	 * 企业客商id
	 */
	private HighQuery entrycustomerid = new HighQuery(Long.class);

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names all eight condition fields, including saleropcode and agentid, which are declared
		// below this method.
		return new String[]{"customid","salerid","salerdeptid","seqid","entryid","entrycustomerid","saleropcode","agentid"};
	}

	public String getDescription() {
		return null;
	}

	/**
     * 业务员.
     * 
     */
    private HighQuery saleropcode = new HighQuery(String.class);
    
    /**
     * 操作人
     */
    private HighQuery agentid = new HighQuery(Long.class);
}
