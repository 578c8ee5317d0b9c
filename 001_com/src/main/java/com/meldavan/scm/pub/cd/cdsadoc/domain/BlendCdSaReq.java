/*
 * Holds one sales detail line id and two quantities, backqty and canbackqty, next to the CdSadoc
 * header and CdSadtl line it is paired with. It has no table mapping, and every member only stores
 * and returns what it is given.
 */
package com.meldavan.scm.pub.cd.cdsadoc.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

public class BlendCdSaReq  extends EOTEntity {

	private static final long serialVersionUID = 1L;

	Long salesdtlid;
	
	BigDecimal backqty ;
	
	BigDecimal canbackqty;
	
	
		public Long getSalesdtlid() {
			return salesdtlid;
		}

		public void setSalesdtlid(Long salesdtlid) {
			this.salesdtlid = salesdtlid;
		}

		public BigDecimal getBackqty() {
			return backqty;
		}

		public BigDecimal getCanbackqty() {
			return canbackqty;
		}

		public void setCanbackqty(BigDecimal canbackqty) {
			this.canbackqty = canbackqty;
		}

		public void setBackqty(BigDecimal backqty) {
			this.backqty = backqty;
		}

	/**
	 * Returns 0 for any argument, so no request sorts ahead of another.
	 */
	public int compareTo(Object rightObject) {
		return 0;
	}

	public String getDescription() {
		return null;
	}
	
	
	private CdSadoc cdSadoc;
	private CdSadtl cdSadtl;

	public CdSadoc getCdSadoc() {
		return cdSadoc;
	}

	public void setCdSadoc(CdSadoc cdSadoc) {
		this.cdSadoc = cdSadoc;
	}

	public CdSadtl getCdSadtl() {
		return cdSadtl;
	}

	public void setCdSadtl(CdSadtl cdSadtl) {
		this.cdSadtl = cdSadtl;
	}
	
	
	

}
