/*
 * Carries one HighQuery per GoodsDestroyDetail column, each built in the constructor with the Java
 * type of that column, so no field is null after construction.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 销毁单明细查询
 *
 */
public class GoodsDestroyDetailQuery extends EOTEntity
{

	private static final long serialVersionUID = 1L;

	private HighQuery destroydtlid;

	private HighQuery destroydocid;

	private HighQuery goodsid;

	private HighQuery lotid;

	private HighQuery goodsqty;

	private HighQuery total_line;

	private HighQuery memo;

	private HighQuery iodtlid;

	private HighQuery printno;

	private HighQuery printline;

	/**
	 * <p>无参构造函数</p>
	 *
	 */
	public GoodsDestroyDetailQuery()
	{
		destroydtlid = new HighQuery(Long.class);

		destroydocid = new HighQuery(Long.class);

		goodsid = new HighQuery(Long.class);

		lotid = new HighQuery(Long.class);

		goodsqty = new HighQuery(BigDecimal.class);

		total_line = new HighQuery(BigDecimal.class);

		memo = new HighQuery(String.class);

		iodtlid = new HighQuery(Long.class);

		printno = new HighQuery(String.class);

		printline = new HighQuery(Long.class);

	}





	/**
	 * Always returns 0, so all query objects compare equal.
	 */
	public int compareTo(Object o)
	{

		return 0;
	}

	@Override
	public String[] getAllProperties()
	{

		// Unlike GoodsDestroyDetail.getAllProperties, these are plain column names: goodsid and
		// lotid appear, and there are no dotted goods or lotNumber paths.
		return new String[] {"eotstatus","destroydocid","goodsid","lotid","goodsqty","total_line","memo","iodtlid","printno","printline","destroydtlid" };
	}

	public String getDescription()
	{

		return null;
	}

}
