/*
 * Persists one row of gpcs_placesupplydtl_stdtl that ties a parent id to lot, batch, position and
 * goods-status ids, each kept as a plain Long column. The matching LotNumber, BatchNumber, StPos
 * and GoodsStatus objects are @Transient, so the persistence provider neither stores nor loads
 * them, and callers that need their fields must set them by hand. getAllProperties exposes both
 * the parent id and dotted paths into those objects, so whoever builds an instance has to fill the
 * ids and the objects consistently.
 */
package com.meldavan.scm.retail.base.placesupplydtlstdtl.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.storer.domain.StPos;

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
@Table(name ="gpcs_placesupplydtl_stdtl")
public class PlaceSupplyDtlStDtl extends EOTEntity {

	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	private static final long serialVersionUID = 1L;

		/**
		 * Primary key, filled on insert from the database sequence gpcs_placesupplydtl_stdtl_seq
		 * named by the generator.
		 */
		@Id    
		@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_placesupplydtl_stdtl_seq")
		@SequenceGenerator(name="gpcs_placesupplydtl_stdtl_seq", sequenceName="gpcs_placesupplydtl_stdtl_seq")
	    private Long seqid;
		
		/**
		 * Plain Long column with no relation mapping, so nothing here checks that it points at an
		 * existing row.
		 */
		@Column(name = "PLACESUPPLYDTLSTID")
		private Long placesupplydtlstid;
		
		
		@Transient
		@ManyToOne
	    @Fetch(value = FetchMode.JOIN)
	    @JoinColumn(name="LOTID", referencedColumnName = "lotid")
		private LotNumber lotNumber;

		@Transient
		@ManyToOne
	    @Fetch(value = FetchMode.JOIN)
	    @JoinColumn(name="BATCHID", referencedColumnName = "batchid")
		private BatchNumber batchNumber;
		
	    @Transient
	    @ManyToOne
	    @Fetch(value = FetchMode.JOIN)
	    @JoinColumn(name="POSID", referencedColumnName = "posid")
		private StPos stPos;
	    
	    @Transient
	    @ManyToOne
	    @Fetch(value = FetchMode.JOIN)
	    @JoinColumn(name="GOODSSTATUSID", referencedColumnName = "goodsstatusid")
	    private GoodsStatus goodsStatus;
	    
	    @Column
	    private Long lotid;
	    
	    @Column
	    private Long batchid;
	    
	    @Column
	    private Long posid;
	    
	    @Column
	    private Long goodsstatusid;
	    
		public PlaceSupplyDtlStDtl() {
			super();
		}
		
		/**
		 * Ignores its argument and marks the new instance with EOTSTATUS_NULL through the
		 * inherited setter; the no-argument constructor leaves that status as EOTEntity sets it.
		 */
		public PlaceSupplyDtlStDtl(EOTDefObj eotDefObj) {
			super();
			setEotstatus(EOTConstant.EOTSTATUS_NULL);
		}
		
		public Long getPlacesupplydtlstid() {
			return placesupplydtlstid;
		}
		public void setPlacesupplydtlstid(Long placesupplydtlstid) {
			this.placesupplydtlstid = placesupplydtlstid;
		}
		
		

		@Deprecated
		public LotNumber getLotNumber() {
			return lotNumber;
		}
		/**
	     * @deprecated 批号现在存储的是关系
	     */
		@Deprecated
		public void setLotNumber(LotNumber lotNumber) {
			this.lotNumber = lotNumber;
		}

		@Deprecated
		public BatchNumber getBatchNumber() {
			return batchNumber;
		}
		/**
	     * @deprecated 批次号现在存储的是关系
	     */
		@Deprecated
		public void setBatchNumber(BatchNumber batchNumber) {
			this.batchNumber = batchNumber;
		}

		@Deprecated
		public StPos getStPos() {
			return stPos;
		}
		/**
	     * @deprecated 货位现在存储的是关系
	     */
		@Deprecated
		public void setStPos(StPos stPos) {
			this.stPos = stPos;
		}

		@Deprecated
		public GoodsStatus getGoodsStatus() {
			return goodsStatus;
		}
		/**
	     * @deprecated 货物状态现在存储的是关系
	     */
		@Deprecated
		public void setGoodsStatus(GoodsStatus goodsStatus) {
			this.goodsStatus = goodsStatus;
		}
		
		/**
		 * Reports every pair of instances as equal, so an ordering built on it never reorders
		 * anything.
		 */
		public int compareTo(Object o) {
			return 0;
		}
		
		/**
		 * The dotted entries read through the transient objects, so they only carry values when a
		 * caller has set those objects; the persisted lotid, batchid, posid and goodsstatusid are
		 * not listed.
		 */
		@Override
		public String[] getAllProperties() {
			return new String[] {          
					"placesupplydtlstid",
        			"lotNumber.lotid",
        			"lotNumber.lotno",
        			"lotNumber.invaliddate",
        			"lotNumber.proddate",
        			"lotNumber.approvedocno",
        			"batchNumber.batchid",
    		    	"batchNumber.batchno",
    		    	"stPos.posid",
    		    	"stPos.posno",
    		    	"goodsStatus.goodsstatusid",
    		    	"goodsStatus.goodsstatus",
    		    	"goodsStatus.qualitystatus",
    		    	"seqid"};
		}

		/**
		 * Always null; no description text is built.
		 */
		public String getDescription() {
			return null;
		}

		public void setLotid(Long lotid) {
			this.lotid = lotid;
		}

		public Long getLotid() {
			return lotid;
		}

		public void setBatchid(Long batchid) {
			this.batchid = batchid;
		}

		public Long getBatchid() {
			return batchid;
		}

		public void setPosid(Long posid) {
			this.posid = posid;
		}

		public Long getPosid() {
			return posid;
		}

		public void setGoodsstatusid(Long goodsstatusid) {
			this.goodsstatusid = goodsstatusid;
		}

		public Long getGoodsstatusid() {
			return goodsstatusid;
		}


}
