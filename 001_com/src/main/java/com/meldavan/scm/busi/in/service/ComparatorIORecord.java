/*
 * Orders IORecordDetail objects by inoutid and then by iodtlid, so the details of one record sit
 * together in id order; for example, (5,12) sorts before (5,20), which sorts before (6,1).
 */
package com.meldavan.scm.busi.in.service;

import com.meldavan.scm.st.io.domain.IORecordDetail;

import java.util.Comparator;

public class ComparatorIORecord implements Comparator {
	
	@Override
	public int compare(Object object1, Object object2) {
		IORecordDetail ioRecordDetail1 = (IORecordDetail) object1;
		IORecordDetail ioRecordDetail2 = (IORecordDetail) object2;

		Long inoutid1 = ioRecordDetail1.getInoutid();
		Long inoutid2 = ioRecordDetail2.getInoutid();

		int flag = inoutid1.compareTo(inoutid2);
		if (flag == 0) {
			Long iodtlid1 = ioRecordDetail1.getIodtlid();
			Long iodtlid2 = ioRecordDetail2.getIodtlid();
			return iodtlid1.compareTo(iodtlid2);
		} else {
			return flag;
		}
	}

}
