/*
 * Maps one detail row of a box document to table bms_boxup_dtl, linking it to the header by
 * boxdocid and to an IO record detail by iodtlid. It is a leaf form: it declares no child forms
 * and leaves distribution to EOTEntity. The Boxup, IORecordDetail and Goods references are
 * @Transient, so only the id columns are stored and callers fill those objects.
 */
package com.meldavan.scm.tr.base.stout.box.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity 
@Table(name="bms_boxup_dtl")
@SuppressWarnings("rawtypes")
public class BoxupDtl extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the sequence bms_boxup_dtl_seq and is assigned when the row is first
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "bms_boxup_dtl_seq")
	@SequenceGenerator(name = "bms_boxup_dtl_seq", sequenceName = "bms_boxup_dtl_seq")	 
	private Long boxdtlid;//补箱单明细数据id
	
	@Column(name="IODTLID")
	private Long iodtlid;//单据明细id

	public Long getBoxdtlid() { return boxdtlid;}
	public void setBoxdtlid(Long boxdtlid) {this.boxdtlid = boxdtlid;}
	
	public BoxupDtl(){}	
    public BoxupDtl(EOTDefObj eotDefObj){
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
	public Long getIodtlid() { return iodtlid;}
	public void setIodtlid(Long iodtlid) {this.iodtlid = iodtlid;}
	/**
	 * Returns null, and getChildsID returns an empty array, so the platform finds no child rows
	 * under a detail.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}	
	public String[] getChildsID() {
		return new String[] {};
	}
	/**
	 * A detail has no child forms, so the work is left to EOTEntity.distributeChild.
	 */
	public void distributeChild(String childFormId) {
        List childData= (List)getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}
	
	/**
	 * Starts as a fresh Boxup built with the no-argument constructor, so getBoxup is non-null by
	 * default. The link that is actually stored is the boxdocid column.
	 */
	@Transient 
	@ManyToOne(optional = false ,cascade=CascadeType.REFRESH)
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "boxdocid", referencedColumnName = "boxdocid")//补箱单据id
	private Boxup boxup = new Boxup();
	@Deprecated
	public Boxup getBoxup() {return boxup;}
	@Deprecated
	public void setBoxup(Boxup boxup) {this.boxup = boxup;}
	public int compareTo(Object arg0) {
		return 0;
	}
	public String[] getAllProperties() {
		// getllPropertiesNew returns the same four names, so new and existing rows expose the same
		// properties.
		return new String[] {"eotstatus","iodtlid","boxdocid","boxdtlid"};
	}
	/**
	 * 当客户端需要新的对象，输出对象所需要的属性时，调用此方法。
	 * @return
	 */
	public String[] getllPropertiesNew() {
		return new String[] {"eotstatus","iodtlid","boxdocid","boxdtlid"};
	}
	public String getDescription() {
		return null;
	}
	//####@EOT_START -- (用户自定义方法写在这段代码以外)
	@Column
	private Long boxdocid;
	
	@Transient 
	@JoinColumn(name = "iodtlid", referencedColumnName = "iodtlid")
	private IORecordDetail iORecordDetail;
	
	@Transient 
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	private Goods goods;
	
	public void setBoxdocid(Long boxdocid) {
		this.boxdocid = boxdocid;
	}

	public Long getBoxdocid(){
		return boxdocid;
	}

	public IORecordDetail getiORecordDetail() {
		return iORecordDetail;
	}

	public void setiORecordDetail(IORecordDetail iORecordDetail) {
		this.iORecordDetail = iORecordDetail;
	}
	
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	//####@EOT_END -- (不支持增加字段)
}
