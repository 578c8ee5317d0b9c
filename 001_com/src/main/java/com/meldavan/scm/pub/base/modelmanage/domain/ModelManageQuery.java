/*
 * Holds query criteria for ModelManage and is not mapped to a table. Each entity property has a
 * HighQuery field built with the matching Java type, so a query form can collect typed conditions
 * per column. Every field starts with its own HighQuery instance, so a getter returns null only
 * after a setter was given null.
 */
package com.meldavan.scm.pub.base.modelmanage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * ModelManageQuery
 * 
 */
public class ModelManageQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public ModelManageQuery() {
		super();
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Each HighQuery is built with the type of the same-named ModelManage field, for example Long
	 * for modelid and Date for credate.
	 */
	private HighQuery modelid = new HighQuery(Long.class);

	public HighQuery getModelid() {
		return modelid;
	}

	public void setModelid(HighQuery modelid) {
		this.modelid = modelid;
	}

	private HighQuery modelname = new HighQuery(String.class);

	/**
	 * @return the modelname
	 */
	public HighQuery getModelname() {
		return modelname;
	}

	/**
	 * @param modelname
	 *            the modelname to set
	 */
	public void setModelname(HighQuery modelname) {
		this.modelname = modelname;
	}

	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * @return the credate
	 */
	public HighQuery getCredate() {
		return credate;
	}

	/**
	 * @param credate
	 *            the credate to set
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	/**
	 * @return the inputmanid
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * @param inputmanid
	 *            the inputmanid to set
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	private HighQuery memo = new HighQuery(String.class);

	/**
	 * @return the memo
	 */
	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * @param memo
	 *            the memo to set
	 */
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	/**
	 * @return the usestatus
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * @param usestatus
	 *            the usestatus to set
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Lists the same properties as ModelManage.getAllProperties, except that the employee appears
	 * only as the inputmanid id and not through inputMan paths.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "modelname", "credate",
				"inputmanid", "memo", "usestatus","modelid"};
	}
}
