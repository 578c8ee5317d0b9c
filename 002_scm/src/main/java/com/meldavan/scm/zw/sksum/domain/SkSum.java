/*
 * JPA entity mapped to table BMS_SK_SUM. A row has a seqid key drawn from a sequence, several Long
 * reference columns, and pairs of BigDecimal quantity and money columns, each field mapped to the
 * column with its name in upper case. Besides plain accessors, it answers the platform's
 * child-data, ordering and property-list hooks. It declares no children and orders all instances
 * as equal. It lists its properties in two string arrays that must be kept in step with the fields
 * by hand.
 */
package com.meldavan.scm.zw.sksum.domain;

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

/**
 * 实时结存汇总
 */

@Entity
@Table(name = "BMS_SK_SUM")
public class SkSum extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key. The AUTO strategy with the named generator has Hibernate take values from the
	 * database sequence BMS_SK_SUM_seq, so seqid stays null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SK_SUM_seq")
	@SequenceGenerator(name = "BMS_SK_SUM_seq", sequenceName = "BMS_SK_SUM_seq")
	private  java.lang.Long seqid;

    /**
     * Declared ahead of the seqid accessors, unlike the other columns, yet it is still the first
     * name in both property lists.
     */
    @Column(name="USEMM")
	private  Long usemm;

	/**
	 * Before the first save, this returns null, or -1 if the EOTDefObj constructor was used.
	 */
	public  java.lang.Long getSeqid() {
		return seqid;
	}
	
	public void setSeqid(java.lang.Long value) {
		this.seqid = value;
	}
	

	 
    /**
     * storageid, goodsid and batchid hold plain Long ids, not mapped associations.
     * getllPropertiesNew reaches them instead through the paths storage.storageid, goods.goodsid
     * and batchNumber.batchid.
     */
    @Column(name="STORAGEID")
	private  Long storageid;

	  
    @Column(name="GOODSID")
	private  Long goodsid;

    @Column(name="BATCHID")
	private  Long batchid;

	  
    /**
     * From here on, the columns mostly come as quantity and money pairs, each qty field followed
     * by its money field. BigDecimal keeps the decimal amounts exact, and every pair is null until
     * it is set.
     */
    @Column(name="SUMDEBITQTY")
	private  BigDecimal sumdebitqty;

    @Column(name="SUMDEBITMONEY")
	private  BigDecimal sumdebitmoney;

    @Column(name="SUMCREDITQTY")
	private  BigDecimal sumcreditqty;

    @Column(name="SUMCREDITMONEY")
	private  BigDecimal sumcreditmoney;

	  
    /**
     * stockid and logicmm keep the same plain names in both property lists.
     */
    @Column(name="STOCKID")
	private  Long stockid;

    @Column(name="LOGICMM")
	private  Long logicmm;

	  
    /**
     * In getllPropertiesNew, entryid appears as entry.entryid, listed after entry.entryname.
     */
    @Column(name="ENTRYID")
	private  Long entryid;

    /**
     * The remaining columns are all qty/money pairs in the same order that getAllProperties lists
     * them. A new pair needs a field, its accessors and an entry in both arrays, because the
     * arrays are plain strings that the compiler does not check.
     */
    @Column(name="INITQTY")
	private  BigDecimal initqty;

    @Column(name="INITMONEY")
	private  BigDecimal initmoney;

    @Column(name="SASETQTY")
	private  BigDecimal sasetqty;

    @Column(name="SASETMONEY")
	private  BigDecimal sasetmoney;

    @Column(name="SUQTY")
	private  BigDecimal suqty;

    @Column(name="SUMONEY")
	private  BigDecimal sumoney;

    @Column(name="MVINQTY")
	private  BigDecimal mvinqty;

    @Column(name="MVINMONEY")
	private  BigDecimal mvinmoney;

    @Column(name="MVOUTQTY")
	private  BigDecimal mvoutqty;

    @Column(name="MVOUTMONEY")
	private  BigDecimal mvoutmoney;

    @Column(name="LSQTY")
	private  BigDecimal lsqty;

    @Column(name="LSMONEY")
	private  BigDecimal lsmoney;

    @Column(name="OFQTY")
	private  BigDecimal ofqty;

    @Column(name="OFMONEY")
	private  BigDecimal ofmoney;

    @Column(name="GRESAQTY")
	private  BigDecimal gresaqty;

    @Column(name="GRESAMONEY")
	private  BigDecimal gresamoney;

    @Column(name="ADJCOSTQTY")
	private  BigDecimal adjcostqty;

    @Column(name="ADJCOSTMONEY")
	private  BigDecimal adjcostmoney;

    @Column(name="PRINQTY")
	private  BigDecimal prinqty;

    @Column(name="PRINMONEY")
	private  BigDecimal prinmoney;

    @Column(name="MATERIALOUTQTY")
	private  BigDecimal materialoutqty;

    @Column(name="MATERIALOUTMONEY")
	private  BigDecimal materialoutmoney;

    @Column(name="OTHERQTY")
	private  BigDecimal otherqty;

    @Column(name="OTHERMONEY")
	private  BigDecimal othermoney;

	/**
	 * Leaves every field null, seqid included.
	 */
	public SkSum() {
	}
        /**
         * Sets seqid to -1 instead of leaving it null; nothing is taken from eotDefObj.
         */
        public SkSum(EOTDefObj eotDefObj){
            super();
            this.setSeqid(-1l);
        }
	//Getter Setter	
        public Long getUsemm() {
              return usemm;
        }

        public void setUsemm(Long usemm) {
              this.usemm = usemm;
        }

        public Long getStorageid() {
              return storageid;
        }

        public void setStorageid(Long storageid) {
              this.storageid = storageid;
        }

        public Long getGoodsid() {
              return goodsid;
        }

        public void setGoodsid(Long goodsid) {
              this.goodsid = goodsid;
        }

        public Long getBatchid() {
              return batchid;
        }

        public void setBatchid(Long batchid) {
              this.batchid = batchid;
        }

        public BigDecimal getSumdebitqty() {
              return sumdebitqty;
        }

        public void setSumdebitqty(BigDecimal sumdebitqty) {
              this.sumdebitqty = sumdebitqty;
        }

        public BigDecimal getSumdebitmoney() {
              return sumdebitmoney;
        }

        public void setSumdebitmoney(BigDecimal sumdebitmoney) {
              this.sumdebitmoney = sumdebitmoney;
        }

        public BigDecimal getSumcreditqty() {
              return sumcreditqty;
        }

        public void setSumcreditqty(BigDecimal sumcreditqty) {
              this.sumcreditqty = sumcreditqty;
        }

        public BigDecimal getSumcreditmoney() {
              return sumcreditmoney;
        }

        public void setSumcreditmoney(BigDecimal sumcreditmoney) {
              this.sumcreditmoney = sumcreditmoney;
        }

        public Long getStockid() {
              return stockid;
        }

        public void setStockid(Long stockid) {
              this.stockid = stockid;
        }

        public Long getLogicmm() {
              return logicmm;
        }

        public void setLogicmm(Long logicmm) {
              this.logicmm = logicmm;
        }

        public Long getEntryid() {
              return entryid;
        }

        public void setEntryid(Long entryid) {
              this.entryid = entryid;
        }

        /**
         * From initqty onward, the accessor pairs follow the field order, mirroring entries 12 to
         * 35 of getAllProperties.
         */
        public BigDecimal getInitqty() {
              return initqty;
        }

        public void setInitqty(BigDecimal initqty) {
              this.initqty = initqty;
        }

        public BigDecimal getInitmoney() {
              return initmoney;
        }

        public void setInitmoney(BigDecimal initmoney) {
              this.initmoney = initmoney;
        }

        public BigDecimal getSasetqty() {
              return sasetqty;
        }

        public void setSasetqty(BigDecimal sasetqty) {
              this.sasetqty = sasetqty;
        }

        public BigDecimal getSasetmoney() {
              return sasetmoney;
        }

        public void setSasetmoney(BigDecimal sasetmoney) {
              this.sasetmoney = sasetmoney;
        }

        public BigDecimal getSuqty() {
              return suqty;
        }

        public void setSuqty(BigDecimal suqty) {
              this.suqty = suqty;
        }

        public BigDecimal getSumoney() {
              return sumoney;
        }

        public void setSumoney(BigDecimal sumoney) {
              this.sumoney = sumoney;
        }

        public BigDecimal getMvinqty() {
              return mvinqty;
        }

        public void setMvinqty(BigDecimal mvinqty) {
              this.mvinqty = mvinqty;
        }

        public BigDecimal getMvinmoney() {
              return mvinmoney;
        }

        public void setMvinmoney(BigDecimal mvinmoney) {
              this.mvinmoney = mvinmoney;
        }

        public BigDecimal getMvoutqty() {
              return mvoutqty;
        }

        public void setMvoutqty(BigDecimal mvoutqty) {
              this.mvoutqty = mvoutqty;
        }

        public BigDecimal getMvoutmoney() {
              return mvoutmoney;
        }

        public void setMvoutmoney(BigDecimal mvoutmoney) {
              this.mvoutmoney = mvoutmoney;
        }

        public BigDecimal getLsqty() {
              return lsqty;
        }

        public void setLsqty(BigDecimal lsqty) {
              this.lsqty = lsqty;
        }

        public BigDecimal getLsmoney() {
              return lsmoney;
        }

        public void setLsmoney(BigDecimal lsmoney) {
              this.lsmoney = lsmoney;
        }

        public BigDecimal getOfqty() {
              return ofqty;
        }

        public void setOfqty(BigDecimal ofqty) {
              this.ofqty = ofqty;
        }

        public BigDecimal getOfmoney() {
              return ofmoney;
        }

        public void setOfmoney(BigDecimal ofmoney) {
              this.ofmoney = ofmoney;
        }

        public BigDecimal getGresaqty() {
              return gresaqty;
        }

        public void setGresaqty(BigDecimal gresaqty) {
              this.gresaqty = gresaqty;
        }

        public BigDecimal getGresamoney() {
              return gresamoney;
        }

        public void setGresamoney(BigDecimal gresamoney) {
              this.gresamoney = gresamoney;
        }

        public BigDecimal getAdjcostqty() {
              return adjcostqty;
        }

        public void setAdjcostqty(BigDecimal adjcostqty) {
              this.adjcostqty = adjcostqty;
        }

        public BigDecimal getAdjcostmoney() {
              return adjcostmoney;
        }

        public void setAdjcostmoney(BigDecimal adjcostmoney) {
              this.adjcostmoney = adjcostmoney;
        }

        public BigDecimal getPrinqty() {
              return prinqty;
        }

        public void setPrinqty(BigDecimal prinqty) {
              this.prinqty = prinqty;
        }

        public BigDecimal getPrinmoney() {
              return prinmoney;
        }

        public void setPrinmoney(BigDecimal prinmoney) {
              this.prinmoney = prinmoney;
        }

        public BigDecimal getMaterialoutqty() {
              return materialoutqty;
        }

        public void setMaterialoutqty(BigDecimal materialoutqty) {
              this.materialoutqty = materialoutqty;
        }

        public BigDecimal getMaterialoutmoney() {
              return materialoutmoney;
        }

        public void setMaterialoutmoney(BigDecimal materialoutmoney) {
              this.materialoutmoney = materialoutmoney;
        }

        public BigDecimal getOtherqty() {
              return otherqty;
        }

        public void setOtherqty(BigDecimal otherqty) {
              this.otherqty = otherqty;
        }

        public BigDecimal getOthermoney() {
              return othermoney;
        }

        public void setOthermoney(BigDecimal othermoney) {
              this.othermoney = othermoney;
        }
	//Child List Getter Setter
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Null for every form id, consistent with the empty id array from getChildsID.
		List<EOTEntity> eotEntityList = null;
		return eotEntityList;
	}
 
	public String[] getChildsID() {
		// An empty array: SkSum declares no child form ids.
		String childsIds[] = {};
		return childsIds;
	}

	@Override
	public void distributeChild(String childFormId) {
	    // Looks up the child list kept under childFormId in getChilds(), then leaves all
	    // distribution to the superclass.
	    List<EOTEntity> childList = (List<EOTEntity>) this.getChilds().get(
                childFormId);
        
        
        
	    super.distributeChild(childFormId);
	}

	public int compareTo(Object o) {
		// Returns 0 for any argument, so every pair of SkSum instances compares as equal, and a
		// stable sort leaves a list in its original order.
		return 0;
	}
 
	public String[] getAllProperties() {
		// 39 names: the 35 columns above, each spelled exactly as its field, followed by
		// eotstatus, processinstanceid, wf_status and seqid. The first three of those four are not
		// declared in this class.
		return new String[] { "usemm","storageid","goodsid","batchid","sumdebitqty","sumdebitmoney","sumcreditqty","sumcreditmoney","stockid","logicmm","entryid","initqty","initmoney","sasetqty","sasetmoney","suqty","sumoney","mvinqty","mvinmoney","mvoutqty","mvoutmoney","lsqty","lsmoney","ofqty","ofmoney","gresaqty","gresamoney","adjcostqty","adjcostmoney","prinqty","prinmoney","materialoutqty","materialoutmoney","otherqty","othermoney","eotstatus", "processinstanceid", "wf_status","seqid" };
	}
	public String[] getllPropertiesNew() {
		// 44 names: the same list, but with storageid, goodsid, batchid and entryid replaced by
		// nine dotted paths through storage, goods, batchNumber and entry, such as goods.goodsid,
		// goods.goodsname and goods.opcode. That gives 39 - 4 + 9 = 44.
		return new String[] { "usemm","storage.storageid","storage.storagename","goods.goodsid","goods.goodsname","goods.opcode","batchNumber.batchid","batchNumber.batchno","sumdebitqty","sumdebitmoney","sumcreditqty","sumcreditmoney","stockid","logicmm","entry.entryname","entry.entryid","initqty","initmoney","sasetqty","sasetmoney","suqty","sumoney","mvinqty","mvinmoney","mvoutqty","mvoutmoney","lsqty","lsmoney","ofqty","ofmoney","gresaqty","gresamoney","adjcostqty","adjcostmoney","prinqty","prinmoney","materialoutqty","materialoutmoney","otherqty","othermoney","eotstatus", "processinstanceid", "wf_status","seqid" };
	}

	/**
	 * 根据需要，重写此方法，在编辑页显示某实体的单据描述 
	 */
	public String getDescription() {
		// Returns null, so this entity supplies no description.
		return null;
	}
}
