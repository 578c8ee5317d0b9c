/*
 * Embeds an SWT OLE control in a shell and exposes its automation methods as plain Java calls.
 * InitOcx must run first, because it builds the frame, the control site and the automation object
 * that every other method uses, and it stores the shell in a static field that all instances
 * share. Each control call follows one pattern: look up the dispatch id for a fixed method name,
 * return early when the id is negative, wrap any argument in a single Variant, and invoke. When
 * the name is not found, the getters return 0 and QuickScan returns false.
 */
package com.meldavan.scm.retail.driver.lt_highspeedphotographic;

import org.eclipse.swt.SWT;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.OleControlSite;
import org.eclipse.swt.ole.win32.OleFrame;
import org.eclipse.swt.ole.win32.OleListener;
import org.eclipse.swt.ole.win32.Variant;
import org.eclipse.swt.widgets.Shell;

public class LiuOcxJava {
	/**
	 * Static, so the most recent InitOcx call replaces the shell for every instance.
	 */
	static private Shell liuShell = null;
	private OleFrame _frame;

	private OleControlSite _site;

	private OleAutomation _auto;

	public void InitOcx( Shell sShell ) {
		liuShell = sShell;

		_frame = new OleFrame(liuShell, SWT.NONE);
		// The control is created on a site inside the frame from its class identifier string, so
		// the frame must exist first.
		_site = new OleControlSite(_frame, SWT.NONE,"{090457CB-DF21-41EB-84BB-39AAFC9E271A}");
		// Binds automation to the site; every dispatch lookup in this class goes through this
		// object.
		_auto = new OleAutomation(_site);

	}
	// Front end interface
	public void SetFrameSize(int i, int j)
	{
		_frame.setSize(i, j);
	}
	/**
	 * Has the same effect as SetFrameSize: both resize the whole frame, not a separate client
	 * area.
	 */
	public void SetClientSize(int cx,int cy)
	{
		_frame.setSize(cx, cy);
	}
	/**
	 * The event id is passed straight to the control site, which calls the listener for that event
	 * until it is removed.
	 */
	public void addEventListener(int eventID, OleListener listener)
	{
		_site.addEventListener(eventID, listener);											
	}




	public void removeEventListener(int eventID, OleListener listener)
	{
		_site.removeEventListener(eventID, listener);
	}


	// OCX control interface
	public void StartPreview() {
		int[] mid = _auto.getIDsOfNames(new String[] { "StartPreview" });
		int startpreviewid = mid[0];
		if (startpreviewid < 0)
			return; //  The method doesn't exist
		_auto.invoke(startpreviewid);
	}


	public void StopPreview() {
		int[] mid = _auto.getIDsOfNames(new String[] { "StopPreview" });
		int stoppreviewid = mid[0];
		if (stoppreviewid < 0)
			return; //  The method doesn't exist
		_auto.invoke(stoppreviewid);
	}
	public void Scan(String path) {

		int[] mid = _auto.getIDsOfNames(new String[] { "Scan" });
		int stoppreviewid = mid[0];
		if (stoppreviewid < 0)
			return; //  The method doesn't exist
		//invoke method
		Variant rgvarg[] = new Variant[1] ;
		rgvarg[0] = new Variant(path);
		_auto.invoke(stoppreviewid, rgvarg);		
	}
	/**
	 * Returns the Boolean that the control's QuickScan reports for saving to the given path,
	 * reusing the single Variant slot to hold the return value; returns false when the name lookup
	 * fails.
	 */
	public Boolean QuickScan(String path) {		
		int[] mid = _auto.getIDsOfNames(new String[] { "QuickScan" });
		int stoppreviewid = mid[0];
		if (stoppreviewid < 0)
			return false; //  The method doesn't exist
		//invoke method
		Variant rgvarg[] = new Variant[1];
		rgvarg[0] = new Variant(path);
		rgvarg[0] = _auto.invoke(stoppreviewid, rgvarg);
		Boolean bOK = rgvarg[0].getBoolean();
		return bOK;
	}		
	public void SetJPGQ(int i)//set jpeg  quality
	{
		int[] mid = _auto.getIDsOfNames(new String[] { "SetJpegQuality" });
		int sr = mid[0];
		if (sr < 0)
			return; // The method doesn't exist
		Variant rgvarg[] = new Variant[1];
		rgvarg[0] = new Variant(i);		
		_auto.invoke(sr, rgvarg);
	}

	public void Property()
	{
		int[] mid = _auto.getIDsOfNames(new String[] { "Property" });
		int property = mid[0];
		if (property < 0)
			return; // The method doesn't exist
		_auto.invoke(property);	

	}



	/**
	 * Invokes the control with no arguments and reads the result as an int; returns 0 when the
	 * method name is unknown, so callers see an empty list in either case.
	 */
	public int GetResolutionCount()
	{
		int iCount=0 ;
		int[] mid = _auto.getIDsOfNames(new String[] { "GetResolutionCount" });
		int grc = mid[0];
		if (grc < 0)
			return iCount; // The method doesn't exist
		Variant rgvarg[] = new Variant[1];
		rgvarg[0] = new Variant(iCount);		
		rgvarg[0] = _auto.invoke(grc);
		iCount = rgvarg[0].getInt();
		return iCount;
	}

	/**
	 * The index i selects one of the GetResolutionCount entries; width and height for the same
	 * index form one resolution, which OpenLTWnd joins as "WxH".
	 */
	public int GetResolutionWidth(int i)
	{
		int iWidth=0 ;
		int[] mid = _auto.getIDsOfNames(new String[] { "GetResolutionWidth" });
		int grw = mid[0];
		if (grw < 0)
			return iWidth; // The method doesn't exist
		Variant rgvarg[] = new Variant[1];
		rgvarg[0] = new Variant(i);		
		rgvarg[0] = _auto.invoke(grw,rgvarg);
		iWidth = rgvarg[0].getInt();
		return iWidth;
	}


	public int GetResolutionHeight(int i)
	{
		int iHeight=0 ;
		int[] mid = _auto.getIDsOfNames(new String[] { "GetResolutionHeight" });
		int grh = mid[0];
		if (grh < 0)
			return iHeight; // The method doesn't exist
		Variant rgvarg[] = new Variant[1];
		rgvarg[0] = new Variant(i);		
		rgvarg[0] = _auto.invoke(grh,rgvarg);
		iHeight = rgvarg[0].getInt();
		return iHeight;
	}

	/**
	 * The argument is forwarded as a single int Variant; OpenLTWnd passes a combo index here.
	 */
	public void SetResolution(int i)
	{
		int[] mid = _auto.getIDsOfNames(new String[] { "SetResolution" });
		int sr = mid[0];
		if (sr < 0)
			return; // The method doesn't exist
		Variant rgvarg[] = new Variant[1];
		rgvarg[0] = new Variant(i);		
		_auto.invoke(sr, rgvarg);
	}

	/**
	 * Returns the count of scan size presets; OpenLTWnd chooses its label list by whether this is
	 * exactly 8.
	 */
	public int GetScanSizeCount()
	{
		int iCount=0 ;
		int[] mid = _auto.getIDsOfNames(new String[] { "GetScanSizeCount" });
		int gssc= mid[0];
		if (gssc < 0)
			return iCount; // The method doesn't exist
		Variant rgvarg[] = new Variant[1];
		rgvarg[0] = new Variant(iCount);		
		rgvarg[0] = _auto.invoke(gssc);
		iCount = rgvarg[0].getInt();
		return iCount;
	}

	public void SetScanSize(int i)
	{
		int[] mid = _auto.getIDsOfNames(new String[] { "SetScanSize" });
		int sss = mid[0];
		if (sss < 0)
			return; // The method doesn't exist
		Variant rgvarg[] = new Variant[1];
		rgvarg[0] = new Variant(i);		
		_auto.invoke(sss, rgvarg);
	}

	public void SetVideoRotate(int i)
	{
		int[] mid = _auto.getIDsOfNames(new String[] { "SetVideoRotate" });
		int svr = mid[0];
		if (svr < 0)
			return; // The method doesn't exist
		Variant rgvarg[] = new Variant[1];
		rgvarg[0] = new Variant(i);		
		_auto.invoke(svr, rgvarg);
	}

	public void SetVideoColor(int i)
	{
		int[] mid = _auto.getIDsOfNames(new String[] { "SetVideoColor" });
		int svc = mid[0];
		if (svc < 0)
			return; // The method doesn't exist
		Variant rgvarg[] = new Variant[1];
		rgvarg[0] = new Variant(i);		
		_auto.invoke(svc, rgvarg);

	}
	/** 
	 * Set the binary threshold value   
	 * @param  i     threahold value  [ 0 -255 ]   
	 * @return none
	 */
	public void SetThresVal(int i)
	{
		int[] mid = _auto.getIDsOfNames(new String[] { "SetThresVal" });
		int stv = mid[0];
		if (stv < 0)
			return; // The method doesn't exist
		Variant rgvarg[] = new Variant[1];
		rgvarg[0] = new Variant(i);		
		_auto.invoke(stv, rgvarg);

	}
	/**
	 * Invokes the control's OpenDevice method; the Java name differs from the automation name, as
	 * it does for CloseScanner below.
	 */
	public void OpenScanner()
	{
		int[] mid = _auto.getIDsOfNames(new String[] { "OpenDevice" });
		int opende = mid[0];
		if (opende < 0)
			return; // The method doesn't exist
		_auto.invoke(opende);
	}


	/**
	 * Called from OpenLTWnd's shell-close handler, so the device is released whenever that window
	 * closes.
	 */
	public void CloseScanner()
	{
		int[] mid = _auto.getIDsOfNames(new String[] { "CloseDevice" });
		int closedev = mid[0];
		if (closedev < 0)
			return; // The method doesn't exist
		_auto.invoke(closedev);
	}


}
