package com.meldavan.scm.retail.finger.szzakj.ui;

import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.driver.FileUtil;
import com.meldavan.scm.retail.finger.szzakj.constant.FPImgPath;
import com.meldavan.scm.retail.finger.szzakj.library.FingerLibrary;
import com.meldavan.scm.retail.finger.szzakj.library.FingerMatchLibrary;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;

public class FingerUI_BAK extends JFrame implements ActionListener {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Top-left corner that centres the window, filled in by windowsSize and applied in initUI.
	 */
	private Point windowPoint;
	private Dimension scrnSize;
	/**
	 * Static, so every instance shares it: the first initUI sets it to 500x460 and later windows
	 * reuse whatever value it then holds.
	 */
	private static Dimension windowSize = null;

	/**
	 * Image display area; fP_showImage swaps its image path after each capture.
	 */
	ImagePanel fingerImgPanel;
	JButton btn_Com;
	JButton btn_Closecom;
	JButton btn_Usb;
	JButton btn_CloseUsb;
	JButton btn_GetImg;
	JButton btn_Match;
	JButton btn_Register;
	JButton btn_Search;
	JButton btn_Delete;
	JButton btn_TotalCount;
	JButton btn_Clear;
	JButton btn_DBData;
	JButton btn_Exit;

	/**
	 * lab_db shows the comma-separated occupied slot IDs from fP_showDB; lab_info is the status
	 * line that fP_showInfomation writes.
	 */
	JLabel lab_db;
	JLabel lab_info;
	
	/**
	 * The setters only replace the field. The button already added to the grid, with its listener,
	 * stays on screen, while opGrant and any later code use the new reference.
	 */
	public JButton getBtn_Com() {
		return btn_Com;
	}

	public void setBtn_Com(JButton btn_Com) {
		this.btn_Com = btn_Com;
	}

	public JButton getBtn_Closecom() {
		return btn_Closecom;
	}

	public void setBtn_Closecom(JButton btn_Closecom) {
		this.btn_Closecom = btn_Closecom;
	}

	public JButton getBtn_Usb() {
		return btn_Usb;
	}

	public void setBtn_Usb(JButton btn_Usb) {
		this.btn_Usb = btn_Usb;
	}

	public JButton getBtn_CloseUsb() {
		return btn_CloseUsb;
	}

	public void setBtn_CloseUsb(JButton btn_CloseUsb) {
		this.btn_CloseUsb = btn_CloseUsb;
	}

	public JButton getBtn_GetImg() {
		return btn_GetImg;
	}

	public void setBtn_GetImg(JButton btn_GetImg) {
		this.btn_GetImg = btn_GetImg;
	}

	public JButton getBtn_Match() {
		return btn_Match;
	}

	public void setBtn_Match(JButton btn_Match) {
		this.btn_Match = btn_Match;
	}

	public JButton getBtn_Register() {
		return btn_Register;
	}

	public void setBtn_Register(JButton btn_Register) {
		this.btn_Register = btn_Register;
	}

	public JButton getBtn_Search() {
		return btn_Search;
	}

	public void setBtn_Search(JButton btn_Search) {
		this.btn_Search = btn_Search;
	}

	public JButton getBtn_Delete() {
		return btn_Delete;
	}

	public void setBtn_Delete(JButton btn_Delete) {
		this.btn_Delete = btn_Delete;
	}

	public JButton getBtn_TotalCount() {
		return btn_TotalCount;
	}

	public void setBtn_TotalCount(JButton btn_TotalCount) {
		this.btn_TotalCount = btn_TotalCount;
	}

	public JButton getBtn_Clear() {
		return btn_Clear;
	}

	public void setBtn_Clear(JButton btn_Clear) {
		this.btn_Clear = btn_Clear;
	}

	public JButton getBtn_DBData() {
		return btn_DBData;
	}

	public void setBtn_DBData(JButton btn_DBData) {
		this.btn_DBData = btn_DBData;
	}

	public JButton getBtn_Exit() {
		return btn_Exit;
	}

	public void setBtn_Exit(JButton btn_Exit) {
		this.btn_Exit = btn_Exit;
	}


	/**
	 * 256 * 288 = 73728 bytes, the buffer length handed to the library for one uploaded raw image.
	 */
	static int IMAGE_SIZE = (256 * 288);
	/**
	 * A one-element array so the native open call can write the device handle back. It starts at
	 * -1, and every open and close call reads handles[0].
	 */
	int[] handles = new int[] { -1 };
	/**
	 * Picks the transport for later operations. It defaults to USB; doStartCom sets it to false
	 * and doStartUsb to true, each only after a successful probe.
	 */
	boolean isusb = true;
	/**
	 * Defaults used until doStartCom overwrites them with the entered port and the first baud rate
	 * that connected.
	 */
	int m_com = 2;
	int m_baud = 57600;
	/**
	 * Template slot ID. IDD_Intput sets it, and fP_register increments it after each successful
	 * store, so repeated enrolments fill consecutive slots.
	 */
	int m_Fpid = 0;
	/**
	 * Only the value "op_all_no" changes anything (in opGrant); null or any other value leaves
	 * every button enabled.
	 */
	private String opType;
	
	public int getM_Fpid() {
		return m_Fpid;
	}

	public void setM_Fpid(int m_Fpid) {
		this.m_Fpid = m_Fpid;
	}
	
	/**
	 * Does not call initUI, so every button, label and image panel field stays null on this path.
	 */
	public FingerUI_BAK() {
		
	}

	/**
	 * opType must be set before initUI, because opGrant reads it while the buttons are being
	 * built.
	 */
	public FingerUI_BAK(String opType) {		
		this.opType = opType;
        initUI();
    }

    /**
     * The second setPreferredSize replaces the screen size set just before it, so pack() sizes the
     * frame to windowSize. setUndecorated is only allowed before the frame becomes displayable,
     * which is why it runs here in the constructor, before main calls pack or setVisible.
     */
    private void initUI() {

    	windowPoint = new Point();    	
    	if (windowSize==null) {    		
        	windowSize = new Dimension(500, 460);
    	}    	
		windowsSize();
        
        Container c = getContentPane();
		c.setLayout(new BorderLayout());
		setPreferredSize(scrnSize);
		c.setLocation(windowPoint);
		c.setVisible(true);
		setLocation(windowPoint);
        setPreferredSize(windowSize);
        setTitle("指纹注册与校验V0.0.1");
        add(buildPanel());      
        
        setUndecorated(true);
        getRootPane().setWindowDecorationStyle(JRootPane.NONE);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

    }

	/**
	 * Centring example: a 1920x1080 screen and a 500x460 window give x = (1920-500)/2 = 710 and y
	 * = (1080-460)/2 = 310. A window larger than the screen gives a negative offset.
	 */
	private void windowsSize() {
		scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
		windowPoint.x = (scrnSize.width - windowSize.width) / 2;
		windowPoint.y = (scrnSize.height - windowSize.height) / 2;
	}

    /**
     * Layout: the image area sits in the centre, the two-column button grid on the east side, and
     * a 100-pixel status strip along the bottom holding the slot list and the status text.
     */
    private JPanel buildPanel() {
    	
    	JPanel p = new JPanel();
    	p.setLayout(new BorderLayout());
    	
    	JPanel p1 = new JPanel();
    	p1.setLayout(new BorderLayout());
    	p1.setPreferredSize(new Dimension(500, 360));    	
    	    		
		JPanel p1_img = new JPanel();
		p1_img.setBorder(BorderFactory.createTitledBorder("图像采集区域"));
		p1_img.setPreferredSize(new Dimension(300, 460));
		fingerImgPanel = new ImagePanel();
		// A null path makes fP_showImage load the default logo before any capture.
		fP_showImage(fingerImgPanel,null);
		p1_img.add(fingerImgPanel);
		
		// buildOpBtn replaces this 7x2 grid with GridLayout(0,2). Its 13 buttons then fill 7 rows,
		// with the last row holding only the exit button.
		JPanel p1_btn  = new JPanel(new GridLayout(7, 2));
		p1_btn.setBorder(BorderFactory.createTitledBorder("操作"));
		p1_btn.setPreferredSize(new Dimension(200, 460));
		buildOpBtn(p1_btn);
		
		p1.add(p1_img, BorderLayout.CENTER);
		p1.add(p1_btn, BorderLayout.EAST);
		
    	JPanel p2 = new JPanel(new BorderLayout());
    	p2.setBorder(BorderFactory.createTitledBorder("提示信息"));
    	p2.setPreferredSize(new Dimension(500, 100));
    	lab_db = new JLabel("指纹库：");
    	lab_info = new JLabel("提示：                                             ");
    	p2.add(lab_db, BorderLayout.NORTH);
    	p2.add(lab_info, BorderLayout.CENTER);
    	
    	p.add(p1, BorderLayout.CENTER);
    	p.add(p2, BorderLayout.SOUTH);

    	return p;
    }
    
    /**
     * When ObjectHelper.isNULL reports the path as missing, the bundled logo images/fingerLogo.bmp
     * is used. The panel's preferred size is then set to the image size the panel reports, so the
     * layout follows the loaded picture.
     */
    private void fP_showImage(ImagePanel fingerImgPanel,String imgPath) {
    	if (ObjectHelper.isNULL(imgPath)) {
    		imgPath = "images/" + "fingerLogo.bmp";
		}
    	fingerImgPanel.setImagePath(imgPath);
    	fingerImgPanel.setPreferredSize(new Dimension(fingerImgPanel.getImgWidth(), fingerImgPanel.getImgHeight()));
    }
    
    /**
     * Each action command string must match the literal compared in actionPerformed; renaming one
     * without the other leaves that button doing nothing.
     */
    private void buildOpBtn(JPanel jPanel) {
    	jPanel.setLayout(new GridLayout(0,2));
    	btn_Com = new JButton("打开串口");
    	btn_Com.setActionCommand("startCom");
    	btn_Com.addActionListener(this);
    	btn_Closecom = new JButton("关闭串口");
    	btn_Closecom.setActionCommand("closeCom");
    	btn_Closecom.addActionListener(this);    	
    	btn_Usb = new JButton("打开USB");
    	btn_Usb.setActionCommand("startUsb");
    	btn_Usb.addActionListener(this); 
    	btn_CloseUsb = new JButton("关闭USB");
    	btn_CloseUsb.setActionCommand("closeUsb");
    	btn_CloseUsb.addActionListener(this);  
    	btn_GetImg = new JButton("获取图像");
    	btn_GetImg.setActionCommand("getImg");
    	btn_GetImg.addActionListener(this);  
    	btn_Match = new JButton("指纹比对");
    	btn_Match.setActionCommand("match");
    	btn_Match.addActionListener(this);  
    	btn_Register = new JButton("注册指纹");
    	btn_Register.setActionCommand("register");
    	btn_Register.addActionListener(this);  
    	btn_Search = new JButton("搜索指纹");
    	btn_Search.setActionCommand("search");
    	btn_Search.addActionListener(this);  
    	btn_Delete = new JButton("删除指纹");
    	btn_Delete.setActionCommand("delete");
    	btn_Delete.addActionListener(this);  
    	btn_TotalCount = new JButton("指纹总数");
    	btn_TotalCount.setActionCommand("totalCount");
    	btn_TotalCount.addActionListener(this);  
    	btn_Clear = new JButton("清空指纹");
    	btn_Clear.setActionCommand("clear");
    	btn_Clear.addActionListener(this);  
    	btn_DBData = new JButton("指纹库");
    	btn_DBData.setActionCommand("dbData");
    	btn_DBData.addActionListener(this);  
    	btn_DBData = new JButton("指纹库");
    	btn_DBData.setActionCommand("dbData");
    	btn_DBData.addActionListener(this);  
    	btn_Exit = new JButton("退出");
    	btn_Exit.setActionCommand("exit");
    	btn_Exit.addActionListener(this);
    	
    	// Must run after every button is created, because opGrant calls setEnabled on each field.
    	opGrant();
    	
    	// Add order sets grid position, two per row left to right, so each open/close pair shares
    	// a row.
    	jPanel.add(btn_Com);
    	jPanel.add(btn_Closecom);   
    	jPanel.add(btn_Usb);   
    	jPanel.add(btn_CloseUsb);   
    	jPanel.add(btn_GetImg);
    	jPanel.add(btn_Match); 
    	jPanel.add(btn_Register);   
    	jPanel.add(btn_Search);  
    	jPanel.add(btn_Delete);
    	jPanel.add(btn_TotalCount); 
    	jPanel.add(btn_Clear);   
    	jPanel.add(btn_DBData);   
    	jPanel.add(btn_Exit); 
    }
    
    /**
     * With "op_all_no", every operation button except exit is disabled. With "op_all_yes" or a
     * missing opType, the buttons keep their default enabled state.
     */
    private void opGrant() {
    	if (!ObjectHelper.isNULL(opType)) {
			if (opType.equals("op_all_no")) {
				btn_Com.setEnabled(false);
				btn_Closecom.setEnabled(false);  
				btn_Usb.setEnabled(false); 
				btn_CloseUsb.setEnabled(false); 
				btn_GetImg.setEnabled(false);
				btn_Match.setEnabled(false); 
				btn_Register.setEnabled(false); 
				btn_Search.setEnabled(false); 
				btn_Delete.setEnabled(false); 
				btn_TotalCount.setEnabled(false); 
				btn_Clear.setEnabled(false); 
				btn_DBData.setEnabled(false); 
				btn_Search.setEnabled(false); 				
			}else if (opType.equals("op_all_yes")) {
				
			}
		}
	}

	/**
	 * Centres using the preferred size rather than the current size. A 500x460 preferred size on a
	 * 1366x768 screen lands at (433, 154).
	 */
	public void localCenter() {
        Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dim2 = getPreferredSize();
        double x = (dim1.getWidth() - dim2.getWidth()) / 2;
        double y = (dim1.getHeight() - dim2.getHeight()) / 2;
        setLocation((int) x, (int) y);
    }
    
    /**
     * Cancelling the dialog returns silently. An empty or non-numeric entry shows a prompt and
     * leaves m_com unchanged.
     */
    private void doStartCom() {
        String str = JOptionPane.showInputDialog("请输入串口号:");
        try {
            if (str == null)
                return;
            if (str.equals("")) {
                JOptionPane.showMessageDialog(this, "请输入数字");
                return;
            }
            m_com = Integer.parseInt(str);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "请输入数字");
            ex.printStackTrace();
            return;
        }

        // Try the supported baud rates one after another
        int ret = 0;
        // Baud rates are tried in the order 57600, 19200, 9600, 115200, 460800, 38400. The first
        // that connects stays in m_baud for later operations, and each failed attempt overwrites
        // the status line with its own message.
        m_baud = 57600;
        ret = fP_connectCom(m_com, m_baud);
        if (ret != 0) {
            m_baud = 19200;
            ret = fP_connectCom(m_com, m_baud);
        }
        if (ret != 0) {
            m_baud = 9600;
            ret = fP_connectCom(m_com, m_baud);
        }
        if (ret != 0) {
            m_baud = 115200;
            ret = fP_connectCom(m_com, m_baud);
        }
        if (ret != 0) {
            m_baud = 460800;
            ret = fP_connectCom(m_com, m_baud);
        }
        if (ret != 0) {
            m_baud = 38400;
            ret = fP_connectCom(m_com, m_baud);
        }
        if (ret != 0) return;
        
        // The transport flag switches to serial only after a connection succeeds. The probe then
        // reads the slot list and parameters while the device is still open, and closes it
        // afterwards.
        isusb = false;
        fP_showDB();
        showPara();    
        fP_connectClose();
    }
    
    /**
     * Returns 0 when connected and verified, 1 when the port opened but the ZAZVfyPwd check failed
     * (the handle is closed again), and 2 when the open failed. Callers only test for non-zero.
     */
    int fP_connectCom(int icom, int band) {
        int ret = 0;
        byte[] iPwd = new byte[4];
        int nDevAddr = -1;

        // Closes any handle left from earlier so reopening starts from a released port.
        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        // The rate is passed as a multiple of 9600: 57600 becomes 6, 115200 becomes 12 and 460800
        // becomes 48. showPara reads the rate back on the same scale.
        ret = FingerLibrary.Fingerdll.ZAZOpenDeviceEx(handles, 1, icom, band / 9600, 2, 0);
        if (ret == 0) {
            ret = FingerLibrary.Fingerdll.ZAZVfyPwd(handles[0], nDevAddr, iPwd);
            if (ret == 0) return 0;
            fP_showInfomation("打开COM设备失败,请查看设备是否连接");
            fP_connectClose();
            return 1;
        } else {
            FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
            fP_showInfomation("串口被占用，请检查串口号及波特率");
            return 2;
        }
    }
    
    private void fP_closeCom() {
        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        fP_showInfomation("关闭串口成功");
    }
    
    /**
     * Takes a single capture attempt with no waiting loop: a return of 2 from ZAZGetImage is
     * treated as no finger yet and ends the call. On success the raw image is uploaded, written as
     * a BMP and shown in the panel. The device is closed on every return path.
     */
    public boolean fP_getOneImage() {
        int ret = 0;
        int nDevAddr = -1;

        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        if (isusb) {
            ret = fP_connectUsb();
            if (ret != 0) return false;
        } else {
            ret = fP_connectCom(m_com, m_baud);
            if (ret != 0) return false;
        }

        ret = FingerLibrary.Fingerdll.ZAZGetImage(handles[0], nDevAddr);
        if (ret == 2) {
            fP_showInfomation("请将手指平放在传感器上...");
            fP_connectClose();
            return false;
        }
        if (ret == 0) {
            fP_showInfomation("获取图像成功...");
        } else {
            fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
            fP_connectClose();
            return false;
        }

        // Sized by IMAGE_SIZE so the upload has room for a full frame; the library writes the
        // actual length into ImgLen.
        byte[] ImgData = new byte[IMAGE_SIZE];
        int[] ImgLen = new int[1];
        fP_showInfomation("上传图像中，请等待...");
        ret = FingerLibrary.Fingerdll.ZAZUpImage(handles[0], nDevAddr, ImgData, ImgLen);
        if (ret != 0) {
            fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
            fP_connectClose();
            return false;
        }
        
        String strFile = FPImgPath.FPIMG_LOCAL_PATH;
        try {
        	// A failure to create the output location is only printed; the BMP write below still
        	// runs and reports its own error if it fails.
        	FileUtil.createFile(strFile);
		} catch (IOException e) {			
			e.printStackTrace();
		}
        // Uses a fixed file name, so each capture overwrites the previous image.
        strFile = strFile + "fingerPoing.bmp";
        ret = FingerLibrary.Fingerdll.ZAZImgData2BMP(ImgData, strFile);
        if (ret != 0) {
            fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
            fP_connectClose();
            return false;
        }

        fP_showImage(fingerImgPanel,strFile);
        repaint();
        fP_showInfomation("获取图像成功...");
        fP_connectClose();
        return true;
    }

    /**
     * Probes the USB device, and only on success switches later operations to USB. The slot list
     * and parameters are read before the connection is closed again.
     */
    private boolean doStartUsb() {
        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);

        int ret = 0;
        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        ret = fP_connectUsb();
        if (ret != 0) {
        	fP_connectClose();
            return false;
        }
        isusb = true;
        fP_showDB();
        showPara();  
        fP_connectClose();

        return true;
    }

    private void doCloseUsb() {
        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        fP_showInfomation("关闭usb成功");
    }
    
    /**
     * Needs an open handle. It reads a 512-byte parameter page, taking 16-bit big-endian fields
     * from byte pairs 4-5, 6-7, 12-13 and 14-15 and 8-byte text fields from offsets 28, 36 and 44.
     * The assembled text only goes to standard output; the status label receives just the
     * open-success message.
     */
    void showPara() {
        byte[] iParTable = new byte[512];
        int nDevAddr = -1;

        int ret = FingerLibrary.Fingerdll.ZAZReadInfPage(handles[0], nDevAddr, iParTable);
        if (ret != 0) return;
        
        String strPara = "";
        String strTemp;
        
        // The & 0xFF masks stop sign extension: without them a byte of 0x80 would count as -128
        // and corrupt the sum.
        int mCap = ((iParTable[4] & 0xFF) << 8) + (iParTable[5] & 0xFF);
        strTemp = "指纹库大小：" + Integer.toString(mCap) + "\r\n";
        strPara = strPara + strTemp;
        
        int nLevel = ((iParTable[6] & 0xFF) << 8) + (iParTable[7] & 0xFF);
        strTemp = "安全等级：" + Integer.toString(nLevel) + "\r\n";
        strPara = strPara + strTemp;
        
        int nPackSize = ((iParTable[12] & 0xFF) << 8) + (iParTable[13] & 0xFF);
        // This field is an exponent: a stored value of 2 gives 32 * 2^2 = 128 bytes.
        nPackSize = (int) (32 * Math.pow(2, nPackSize));
        strTemp = "数据包大小：" + Integer.toString(nPackSize) + "bytes\r\n";
        strPara = strPara + strTemp;
        
        int nBaud = ((iParTable[14] & 0xFF) << 8) + (iParTable[15] & 0xFF);
        // Stored as a multiple of 9600: a value of 6 prints 57600 bps.
        strTemp = "波特率：" + Integer.toString(nBaud * 9600) + "bps\r\n";
        strPara = strPara + strTemp;
        
        strPara = strPara + "产品型号：";

        // One 8-byte buffer is reused for all three text fields; each loop overwrites all 8 bytes.
        // new String decodes them with the platform default charset.
        byte[] sss = new byte[8];

        for (int i = 28; i < 36; i++) sss[i - 28] = iParTable[i];
        strTemp = new String(sss);
        strPara = strPara + strTemp;
        strPara = strPara + "\r\n";
        
        strPara = strPara + "软件版本:";
        for (int i = 36; i < 44; i++) sss[i - 36] = iParTable[i];
        strTemp = new String(sss);
        strPara = strPara + strTemp;
        strPara = strPara + "\r\n";
        
        strPara = strPara + "厂家名称：";
        for (int i = 44; i < 52; i++) sss[i - 44] = iParTable[i];
        strTemp = new String(sss);
        strPara = strPara + strTemp;
        strPara = strPara + "\r\n";
        
        if (isusb)
        {
        	strPara = strPara + "打开USB成功 ";
        	fP_showInfomation("打开USB成功 ");   
        }
    	else
    	{
    		strPara = strPara + "打开串口成功 ";
        	fP_showInfomation("打开串口成功 ");   
    	}            	
        System.out.println(strPara);
    }
    
    // Each index table is a bitmap; every set bit marks an occupied template slot
    int fP_showDB() {
        // Needs an open handle. It reads 4 index pages of 32 bytes each, giving 4 * 32 * 8 = 1024
        // slots, numbered 0 to 1023. An empty library leaves the label blank. A read error stops
        // the scan and leaves the label as it was.
        int ret = 0;
        int nDevAddr = -1;
        byte[] indextable = new byte[32];
        int temp;
        String tmp = "";
        
        for (int moban = 0; moban < 4; moban++) {
            ret = FingerLibrary.Fingerdll.ZAZReadIndexTable(handles[0], nDevAddr, moban, indextable);
            if (ret != 0) 
            {
            	fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
                return 1;
            }
            for (int ari = 0; ari < 32; ari++) {
                for (int i = 0; i < 8; i++) {
                    // The byte is sign-extended to int, but the mask only tests bits 0-7, so the
                    // result is unaffected.
                    temp = indextable[ari];
                    int ttt = (1 << i);

                    temp &= ttt;
                    int m_Addr = 0;
                    if (temp != 0) {
                        // Slot number = page*256 + byte*8 + bit, with bit 0 first. Page 1, byte 3,
                        // bit 5 gives 256 + 24 + 5 = 285.
                        m_Addr = moban * 32 * 8 + ari * 8 + i;
                        tmp += Integer.toString(m_Addr) + ",";
                    }
                }
            }
        }        
        lab_db.setText(tmp);
        System.out.println(tmp);
        return 1;
    }
    
    /**
     * Two open calls are tried in sequence, and each success overwrites handles and devce_usb, so
     * if both succeed the second handle is the one used. Returns 0 after ZAZVfyPwd succeeds and 1
     * otherwise. Unlike fP_connectCom, it does not close the handle on failure; callers do that
     * through fP_connectClose.
     */
    private int fP_connectUsb() {
        int ret = 0;
        int devce_usb = 0;
        byte[] iPwd = new byte[4];
        int nDevAddr = -1;

        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        ret = FingerLibrary.Fingerdll.ZAZOpenDeviceEx(handles, 0, 0, 0, 2, 0);
        if (ret == 0) devce_usb = 1;        
        ret = FingerLibrary.Fingerdll.ZAZOpenDeviceEx(handles, 2, 0, 0, 2, 0);
        if (ret == 0) devce_usb = 2;

        if (devce_usb == 1) {
            ret = FingerLibrary.Fingerdll.ZAZVfyPwd(handles[0], nDevAddr, iPwd);
            if (ret == 0) return 0;
            fP_showInfomation("打开USB设备失败,请查看设备是否连接");
            return 1;
        } else if (devce_usb == 2) {
            ret = FingerLibrary.Fingerdll.ZAZVfyPwd(handles[0], nDevAddr, iPwd);
            if (ret == 0) return 0;
            fP_showInfomation("打开USB设备失败,请查看设备是否连接");
            return 1;
        }
        fP_showInfomation("打开USB设备失败,请查看设备是否连接");
        return 1;
    } 
    
    /**
     * The null check covers frames built with the no-argument constructor. These calls run on the
     * event thread inside actionPerformed, so repaint() only queues a paint, and messages set
     * during a long operation may not appear until the handler returns.
     */
    private void fP_showInfomation(String strInfo) {
    	if (!ObjectHelper.isNULL(lab_info)) {
    		lab_info.setText(strInfo);
    		repaint();
    		System.out.println(strInfo);
		}    	
    }
    
    /**
     * Connects with the current transport, erases every stored template, refreshes the slot list
     * while still open, then closes.
     */
    private void fP_clear() {
        int ret = 0;
        int nDevAddr = -1;

        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        if (isusb) {
            ret = fP_connectUsb();
            if (ret != 0) {
            	fP_connectClose();
                return;
            }
        } else {
            ret = fP_connectCom(m_com, m_baud);
            if (ret != 0) {
            	fP_connectClose();
                return;
            }
        }
        ret = FingerLibrary.Fingerdll.ZAZEmpty(handles[0], nDevAddr);
        if (ret != 0) {
        	fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
        	fP_connectClose();
            return;
        }
        fP_showInfomation("清空指纹库完成");
        fP_showDB();  
        fP_connectClose();
    }
    
    /**
     * Connects with the current transport and reads the stored template count through a
     * one-element array, then closes.
     */
    private void fP_totalCount() {
        int ret = 0;
        int nDevAddr = -1;

        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        if (isusb) {
            ret = fP_connectUsb();
            if (ret != 0) {
            	fP_connectClose();
                return;
            }
        } else {
            ret = fP_connectCom(m_com, m_baud);
            if (ret != 0) {
            	fP_connectClose();
                return;
            }
        }
        int[] templetNum = new int[1];
        ret = FingerLibrary.Fingerdll.ZAZTemplateNum(handles[0], nDevAddr, templetNum);
        fP_showInfomation("现有指纹数:" + Integer.toString(templetNum[0]));  
        fP_connectClose();
    }
    
    /**
     * Deletes only after IDD_Intput accepted a number into m_Fpid.
     */
    private void doDelete() {
        boolean haveflag = false;

        haveflag = IDD_Intput();
        if (haveflag)
        	fP_delete();
    }

    /**
     * Removes the template at slot m_Fpid, refreshes the slot list and closes. Connection and
     * delete errors are only reported on the status line.
     */
    public void fP_delete() {
        int ret = 0, nDevAddr = -1;

        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        if (isusb) {
            ret = fP_connectUsb();
            if (ret != 0) {
            	fP_connectClose();
                return;
            }
        } else {
            ret = fP_connectCom(m_com, m_baud);
            if (ret != 0) {
            	fP_connectClose();
                return;
            }
        }
        ret = FingerLibrary.Fingerdll.ZAZDelChar(handles[0], nDevAddr, m_Fpid, 1);
        if (ret != 0) {
        	fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));  
        	fP_connectClose();
            return;
        }
        fP_showInfomation("成功删除ID:" + Integer.toString(m_Fpid));  
        fP_showDB();
        fP_connectClose();
    }


    /**
     * Returns the matched slot ID, or -1 when no template matches. Connection or capture failures
     * close the device and throw RuntimeException instead. The live finger's features go into
     * buffer 1, and the search covers slots 0 to 1000.
     */
    public int fP_search() throws Exception{
        int userId = -1;
    	int ret = 0;
        int nDevAddr = -1;
        int[] iPageID = new int[1];
        int[] nScore = new int[1];

        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        if (isusb) {
            ret = fP_connectUsb();
            if (ret != 0) {
            	fP_connectClose();       	 
            	throw new RuntimeException("打开USB设备失败,请查看设备是否连接！");
            }
        } else {
            ret = fP_connectCom(m_com, m_baud);
            if (ret != 0) {
            	fP_connectClose();
            	throw new RuntimeException("打开COM设备失败,请查看设备是否连接！");
            }
        }
        if (fP_getChar(handles[0], nDevAddr, 1) != 1) {        	
        	fP_connectClose();
        	throw new RuntimeException("指纹仪获取指纹图像失败！");
        }
        
        // Short pause between feature generation and the next device command; the same 200 ms gap
        // separates the steps in register and match.
        try {
			Thread.sleep(200);
		} catch (InterruptedException e) {			
			e.printStackTrace();
		}        

        int start_s = 0, end_s = 1000;
        ret = FingerLibrary.Fingerdll.ZAZHighSpeedSearch(handles[0], nDevAddr, 1, start_s, end_s, iPageID, nScore);
        if (ret == 0) {
            fP_showInfomation("找到相同手指！ID:" + Integer.toString(iPageID[0]));
            int length = iPageID.length;  
            if (length > 1) {
            	System.out.println("一个指纹对应两个用户ID，不符合实际~~~~");
			}
            userId = iPageID[0];
        } else {
        	fP_showInfomation("未找到相同指纹");
        }
        fP_connectClose();
        return userId;
    }
    
    /**
     * Enrols only after IDD_Intput accepted a number into m_Fpid.
     */
    private void doRegister() throws Exception {
        boolean haveflag=false;
        
        haveflag=IDD_Intput();
        if(haveflag)
        	fP_register();  
    }

    /**
     * Captures the same finger twice, into buffers 1 and 2, merges them with ZAZRegModule and
     * stores buffer 1 at slot m_Fpid. Connection and capture failures throw; merge or store
     * failures return false. Example: with m_Fpid 5 the template goes to slot 5 and m_Fpid becomes
     * 6.
     */
    public boolean fP_register() throws Exception {    	

        int ret = 0;
        int nDevAddr = -1;
        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        if (isusb) {
            ret = fP_connectUsb();
            if (ret != 0) {
            	fP_connectClose();   
            	throw new RuntimeException("打开USB设备失败,请查看设备是否连接！");
            }
        } else {
            ret = fP_connectCom(m_com, m_baud);
            if (ret != 0) {
            	fP_connectClose();
            	throw new RuntimeException("打开串口设备失败,请查看设备是否连接！");
            }
        }
        if (fP_getChar(handles[0], nDevAddr, 1) != 1) {
        	fP_connectClose();
        	throw new RuntimeException("获取指纹图像失败！");
        }
        
        try {
			Thread.sleep(200);
		} catch (InterruptedException e) {			
			e.printStackTrace();
		}  

        if (fP_getChar(handles[0], nDevAddr, 2) != 1){
        	fP_connectClose();
        	throw new RuntimeException("获取指纹图像失败！");
        } 
        
        try {
			Thread.sleep(200);
		} catch (InterruptedException e) {			
			e.printStackTrace();
		}  

        ret = FingerLibrary.Fingerdll.ZAZRegModule(handles[0], nDevAddr);
        if (ret != 0) {
        	fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));  
        	fP_connectClose();
            return false;
        }
        fP_showInfomation("合成指纹模板成功");
        
        try {
			Thread.sleep(200);
		} catch (InterruptedException e) {			
			e.printStackTrace();
		}  

        ret = FingerLibrary.Fingerdll.ZAZStoreChar(handles[0], nDevAddr, 1, m_Fpid);
        if (ret != 0) 
        {
        	fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));  
        	fP_connectClose();
            return false;
        }  
        fP_showInfomation("注册指纹成功");   
        fP_showDB();
        m_Fpid++;
        fP_connectClose();
        return true;
    }
    
    private void doMatch() throws Exception{
        boolean haveflag=false;
        
        haveflag=IDD_Intput();     
        if(haveflag)
        	fP_match();
    }
    
    /**
     * Runs no device I/O: it compares, through FingerMatchLibrary, a template decoded from the
     * embedded hex string against a second copy of the same string, and shows the returned code.
     * The byte[256] allocations are immediately replaced by HexString2Bytes results.
     */
    public void matchTest(){
    	String stringSrc = "03015b1a000080000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000004f0403be310501fe5e0619fe418e42de5f94c4be1c99953e0f9c6bde1d1f54fe393855be4db899be7038883e57899a1f2c8c571f4e8dd91f5513999f4c1818df731c1bff352615df4c2d18bf66b59d1f10b88f7f173bce5f38bf515f2d3a519c25b42bd42239901200000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
    	int result = 0;
		byte[] Src = new byte[256];
		 Src = HexString2Bytes(stringSrc);
		 byte[] Dst = new byte[256];
		 Dst = HexString2Bytes(stringSrc);
      int SecLevel=1;
      int[] MatchScore=new int[2];
      result =FingerMatchLibrary.FingerMatchdll.UserMatch(Src, Dst, SecLevel, MatchScore);
      fP_showInfomation("比对结果"+result);        	
    }
    /**
     * Reads exactly the first 512 characters as 256 hex pairs. Any characters beyond that are
     * ignored, and a shorter string throws ArrayIndexOutOfBoundsException.
     */
    public static byte[] HexString2Bytes(String src){
    	byte[] ret = new byte[256];
        byte[] tmp = src.getBytes();
        for(int i=0; i<256; ++i){
    	              ret[i] = uniteBytes(tmp[i*2], tmp[i*2+1]);
         }
        return ret;
    }
    
    /**
     * Each character is decoded alone as one hex digit from 0 to 15. The first is shifted into the
     * high nibble and XORed with the second; the nibbles never overlap, so XOR acts like OR.
     * Example: '4','f' gives 0x40 ^ 0x0F = 0x4F = 79. A non-hex character throws
     * NumberFormatException.
     */
    public static byte uniteBytes(byte src0, byte src1) {
    	byte _b0 = Byte.decode("0x" + new String(new byte[]{src0})).byteValue();
         _b0 = (byte)(_b0 << 4);
         byte _b1 = Byte.decode("0x" + new String(new byte[]{src1})).byteValue();
         byte ret = (byte)(_b0 ^ _b1);
         return ret;
     }
    
    /**
     * Verifies a live finger against one stored slot: capture into buffer 1, load template m_Fpid
     * into buffer 2, compare. Only the score is reported, and any failure returns quietly after
     * closing.
     */
    private void fP_match() throws Exception {    	

        int ret = 0, nDevAddr = -1;
        int[] nScore = new int[1];

        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        if (isusb) {
            ret = fP_connectUsb();
            if (ret != 0) {
            	fP_connectClose();
                return;
            }
        } else {
            ret = fP_connectCom(m_com, m_baud);
            if (ret != 0) {
            	fP_connectClose();
                return;
            }
        }
        if (fP_getChar(handles[0], nDevAddr, 1) != 1) {
        	fP_connectClose();
            return;
        }
        
        try {
			Thread.sleep(200);
		} catch (InterruptedException e) {			
			e.printStackTrace();
		}  
        
        ret = FingerLibrary.Fingerdll.ZAZLoadChar(handles[0], nDevAddr, 2, m_Fpid);
        if (ret != 0) {
        	fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));  
        	fP_connectClose();
            return;
        }  
        fP_showInfomation("加载指纹成功"); 
        
        try {
			Thread.sleep(200);
		} catch (InterruptedException e) {			
			e.printStackTrace();
		}  

        ret = FingerLibrary.Fingerdll.ZAZMatch(handles[0], nDevAddr, nScore);
        if (nScore[0] < 100) {
        	fP_showInfomation("比对得分:" + Integer.toString(nScore[0])); 
        }else {
        	fP_showInfomation("比对得分:" + Integer.toString(nScore[0])); 
        }
        fP_connectClose();
    }
    
    /**
     * Returns 1 once features are in the given buffer, and 0 on any failure. It polls ZAZGetImage
     * up to 50 times, sleeping 10 ms after each "no finger" return of 2; any other non-zero code
     * aborts at once. If 50 consecutive polls all return 2, the loop ends with ret 2 and the
     * method reports a timeout. Only USB mode uploads and displays the image; serial mode goes
     * straight to feature generation.
     */
    int fP_getChar(int hHandle, int nDevAddr, int buffer) throws Exception {

        int ret = 0;
        byte[] ImgData = new byte[IMAGE_SIZE];
        String strFile = "";
        int iBuffer = buffer;
        int timeout = 20;
         timeout = 50;

        while (timeout != 0) {
            ret = FingerLibrary.Fingerdll.ZAZGetImage(hHandle, nDevAddr);
            if (ret == 2) fP_showInfomation("请将手指平放在传感器上...");
            else if (ret != 0) {
            	fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));  
                return 0;
            } else {
            	fP_showInfomation("获取图像成功...");
                timeout = 0;
            }
            if (ret == 2) {
            	fP_showInfomation("等待手指平放在传感器上-" + Integer.toString(timeout) + "秒");
                if (timeout < 0) {
                	fP_showInfomation("等待超时");  
                    return 0;
                }
                timeout--;
                try {
        			Thread.sleep(10);
        		} catch (InterruptedException e) {			
        			e.printStackTrace();
        		}  
            }
        }
        if (ret != 0) {
        	fP_showInfomation("获取图像等待超时...");  
            return 0;
        }

        if (isusb) {
        	fP_showInfomation("正在上传图像请等待...");  
            int[] ImgLen = new int[1];
            ret = FingerLibrary.Fingerdll.ZAZUpImage(hHandle, nDevAddr, ImgData, ImgLen);
            if (ret != 0) {
            	fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
                return 0;
            }

            strFile = FPImgPath.FPIMG_LOCAL_PATH;
            try {
            	FileUtil.createFile(strFile);
    		} catch (IOException e) {			
    			e.printStackTrace();
    		}
            strFile = strFile + "fingerPoing.bmp";
            ret = FingerLibrary.Fingerdll.ZAZImgData2BMP(ImgData, strFile);
            if (ret != 0) {
            	fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
                return 0;
            }
            fP_showImage(fingerImgPanel,strFile);
            getRootPane().repaint();
        }

        // Turns the captured image into features in the buffer chosen by the caller: 1 for a live
        // finger, 2 for the second enrolment capture.
        ret = FingerLibrary.Fingerdll.ZAZGenChar(hHandle, nDevAddr, iBuffer);
        if (ret != 0) {
        	fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret)); 
            return 0;
        }
        fP_showInfomation("生成指纹特征" + Integer.toString(buffer));  
        return 1;
    }

    /**
     * Returns true only when the entry parses as an int, and only then changes m_Fpid. Cancel
     * returns false silently, and negative numbers are accepted.
     */
    boolean IDD_Intput() {
        String str = JOptionPane.showInputDialog("指纹ID:");
        try {
            if (str == null)
                return false;
            if (str.equals("")) {
                JOptionPane.showMessageDialog(this, "请输入数字");
                return false;
            }
            m_Fpid = Integer.parseInt(str);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "请输入数字");
            ex.printStackTrace();
            return false;
        }
        return true;
    }
    
    /**
     * Releases the current handle. Every operation calls it on exit, so each click opens a fresh
     * connection.
     */
    private void fP_connectClose() {
    	FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
    }

	/**
	 * Dispatches on the action command set in buildOpBtn, on the event thread, so the window stays
	 * unresponsive during device waits. Exceptions from match, register and search are only
	 * printed, and the ID returned by search is discarded here.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {	
		
		if(event.getActionCommand().equals("startCom")) {
			doStartCom();
		}
		
		else if(event.getActionCommand().equals("closeCom")) {
			fP_closeCom();
		}
		
		else if(event.getActionCommand().equals("startUsb")) {
			doStartUsb();
		}
		
		else if(event.getActionCommand().equals("closeUsb")) {
			doCloseUsb();
		}
		
		else if(event.getActionCommand().equals("getImg")) {
			fP_getOneImage();
		}
		
		else if(event.getActionCommand().equals("match")) {    		
    		try {
				doMatch();
			} catch (Exception e) {				
				e.printStackTrace();
			}
		}
		
    	else if(event.getActionCommand().equals("register")) {    	
    		try {
				doRegister();
			} catch (Exception e) {				
				e.printStackTrace();
			}
		}
		
		else if(event.getActionCommand().equals("search")) { 
			try {
				fP_search();
			} catch (Exception e) {				
				e.printStackTrace();
			}
		}
		
		else if(event.getActionCommand().equals("delete")) {
			doDelete();
		}
		
		else if(event.getActionCommand().equals("totalCount")) {
			fP_totalCount();
		}
		
		else if(event.getActionCommand().equals("clear")) {
			fP_clear();
		}
		
		else if(event.getActionCommand().equals("dbData")) {
			fP_showDBData();
		}
		
		else if(event.getActionCommand().equals("exit")) {
			doExit();
		}
			
	}

	/**
	 * Releases the window's resources. No device handle needs closing here, since each operation
	 * already closed its own.
	 */
	private void doExit() {	
		dispose();
		setVisible(false);        
	}

	/**
	 * Opens the device only long enough to refresh the slot list label, then closes it.
	 */
	private void fP_showDBData() {
        int ret = 0;

        FingerLibrary.Fingerdll.ZAZCloseDeviceEx(handles[0]);
        if (isusb) {
            ret = fP_connectUsb();
            if (ret != 0) {
            	fP_connectClose();
                return;
            }
        } else {
            ret = fP_connectCom(m_com, m_baud);
            if (ret != 0) {
            	fP_connectClose();
                return;
            }
        }
        fP_showDB();
        fP_connectClose();
	}
	
	/**
	 * "op_all_yes" leaves every button enabled, and pack() sizes the frame from the preferred size
	 * set in initUI.
	 */
	public static void main(String[] args) {
		FingerUI_BAK fingerUI = new FingerUI_BAK("op_all_yes");
		fingerUI.pack(); 
		fingerUI.setVisible(true);
	}

}
