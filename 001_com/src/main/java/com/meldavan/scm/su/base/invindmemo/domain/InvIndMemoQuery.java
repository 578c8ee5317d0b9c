/*
 * Holds search criteria for InvIndMemo rows. Each entity column has a HighQuery field built with
 * that column's Java type. getAllProperties returns the same names in the same order as
 * InvIndMemo.getAllProperties.
 */
package com.meldavan.scm.su.base.invindmemo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * @Description 库存成品的备注信息高级查询
 */
public class InvIndMemoQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	 
//memoid
	/**主键:MEMOID
	 */ 
	private HighQuery memoid = new HighQuery(java.lang.Long.class);
	/**
	 * Each HighQuery is created when the object is built, so a getter returns a criterion even if
	 * no setter was called; passing null here replaces it with null.
	 */
	public void setMemoid(HighQuery memoid) {
		this.memoid = memoid;
	}
	
	public HighQuery getMemoid() {
		return memoid;
	}
//docid
	/**business id:DOCID
	 */ 
	private HighQuery docid= new HighQuery(java.lang.Long.class);
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	public HighQuery getDocid() {
		return docid;
	}
//credate
	/**Form Date:CREDATE
	 */ 
	private HighQuery credate= new HighQuery(java.util.Date.class);
	/**
	 * Built with java.util.Date to match the entity's credate, just as the other fields use Long
	 * or String to match theirs.
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
//inputmanid
	/**InputmanID:INPUTMANID
	 */ 
	private HighQuery inputmanid= new HighQuery(java.lang.Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
//contentmemo
	/**CONTENTMEMO:CONTENTMEMO
	 */ 
	private HighQuery contentmemo= new HighQuery(java.lang.String.class);
	public void setContentmemo(HighQuery contentmemo) {
		this.contentmemo = contentmemo;
	}
	public HighQuery getContentmemo() {
		return contentmemo;
	}
//usestatus
	/**UseStatus:USESTATUS
	 */ 
	private HighQuery usestatus= new HighQuery(java.lang.Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}

	 public int compareTo(Object o) {
        
        return 0;
    }

	/**
	 * 获取全部属性值
	 * @return
	 */
	@Override
	public String[] getAllProperties() {
		// eotstatus, processinstanceid and wf_status are listed although this class declares no
		// HighQuery for them.
		return new String[] { "docid",
				"credate",
				"inputmanid",
				"contentmemo",
				"usestatus",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"memoid", };
	}

	/**
	 * 返回类描述
	 * 
	 * @return
	 */
	public String getDescription() {
		return null;
	}
 
}
