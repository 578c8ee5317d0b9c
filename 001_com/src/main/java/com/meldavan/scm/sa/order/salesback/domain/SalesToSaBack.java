/*
 * Maps one row of table bms_sa_to_sa: a generated key sadtlid1 plus the columns iodtlid, goodsqty,
 * sadtlid2, seqid and processinstanceid. The key comes from sequence bms_sa_to_sa_seq under
 * GenerationType.AUTO, so it stays null until the provider assigns it. No child forms are
 * declared: getChildsID yields an empty array and getChildDataByFormId yields null.
 * getAllProperties and getllPropertiesNew return the same seven names in the same order, eotstatus
 * among them.
 */
package com.meldavan.scm.sa.order.salesback.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "bms_sa_to_sa")
@javax.persistence.AttributeOverride(name = "processInstanceId", column = @Column(name = "PROCESSINSTANCEID", insertable = false, updatable = false))
public class SalesToSaBack extends EOTEntity {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_to_sa_seq")
	@SequenceGenerator(name = "bms_sa_to_sa_seq", sequenceName = "bms_sa_to_sa_seq")
	private Long sadtlid1;
	
	@Column(name = "IODTLID")
	private Long iodtlid;// 入库单子表ID
	
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;// 入库数量
	
	@Column(name = "SADTLID2")
	private Long sadtlid2;// 销售发票子表ID
	
	@Column(name = "SEQID")
	private Long seqid;// 序号
	
	@Column(name = "PROCESSINSTANCEID") 
	private String processinstanceid;// 流程实例ID

	public Long getSadtlid1() {
		return sadtlid1;
	}

	public void setSadtlid1(Long sadtlid1) {
		this.sadtlid1 = sadtlid1;
	}

	public SalesToSaBack() {
		super();
	}


	/**
	 * eotDefObj is never read. Beyond the implicit super() call, the only effect is setting the
	 * status to EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public SalesToSaBack(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}

	public String[] getChildsID() {
		String[] childsID={};
		return childsID;	
	}

	@Override
	public void distributeChild(String formId) {
		List list = (List) this.getChilds().get(formId);
		super.distributeChild(formId);
	}


	public int compareTo(Object arg0){
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] {"iodtlid","goodsqty",
				"sadtlid2", "seqid", "processinstanceid", 
				"eotstatus","sadtlid1"};
	}

	
	
	
	
	public String[] getllPropertiesNew(){
		return new String[]{
				"iodtlid", "goodsqty",
				"sadtlid2", "seqid", "processinstanceid", 
				"eotstatus",
				"sadtlid1",
				};
  	}

	public String getDescription() {
		return null;
	}
	
}
