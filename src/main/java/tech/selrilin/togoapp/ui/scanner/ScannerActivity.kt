/*
 * Scans a QR code with the camera and returns the scooter number to the caller as the "num" extra
 * with RESULT_OK, or passes on a number typed in ScooterCodeActivity in the same way. onCreate
 * wires the torch, manual-entry and close buttons, then either starts the reader at once or asks
 * for camera permission. When permission is granted, reinit swaps in a new reader view before
 * starting it. onResume and onPause start and stop the camera of whichever view currently has the
 * qrdecoderview id, and onDestroy turns the torch off.
 */
package tech.selrilin.togoapp.ui.scanner

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PointF
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.dlazaro66.qrcodereaderview.QRCodeReaderView


import tech.selrilin.togoapp.R

class ScannerActivity : AppCompatActivity(), ActivityCompat.OnRequestPermissionsResultCallback, QRCodeReaderView.OnQRCodeReadListener {

    private var mCameraManager: CameraManager? = null
    private var mCameraId: String? = null
    /**
     * Torch state, flipped by each tap on iv_flash and pushed to the reader view.
     */
    private var isEnabled = false
    /**
     * Request code checked in onRequestPermissionsResult; CODE_REQUEST_CODE (1) is the separate
     * code for the manual-entry screen.
     */
    private var MY_PERMISSION_REQUEST_CAMERA = 0
    private val CODE_REQUEST_CODE = 1
    /**
     * Each of these getters calls findViewById on every access, so after reinit replaces the view,
     * qrdecoderview resolves to the new one.
     */
    private val iv_flash get() = findViewById<View>(R.id.iv_flash)
    private val iv_code get() = findViewById<View>(R.id.iv_code)
    private val iv_close get() = findViewById<View>(R.id.iv_close)
    private val qrdecoderview get() = findViewById<QRCodeReaderView>(R.id.qrdecoderview)

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.activity_scanner)
        window.statusBarColor = resources.getColor(R.color.mainGradientTop)
        mCameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // Takes the first id the camera service lists; on CameraAccessException mCameraId
            // stays null.
            mCameraId = mCameraManager!!.getCameraIdList()[0]
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        iv_flash.setOnClickListener {
            isEnabled = !isEnabled
            qrdecoderview.setTorchEnabled(isEnabled)
        }
        iv_code.setOnClickListener {
            startActivityForResult(Intent(this, ScooterCodeActivity::class.java), CODE_REQUEST_CODE)
        }
        iv_close.setOnClickListener {
            finish()
        }
        // Without permission the reader is not set up here; that happens through reinit once the
        // grant arrives.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) initQRCodeReaderView() else {
            requestCameraPermission()
        }

    }

    override fun onResume() {
        super.onResume()
        if (qrdecoderview != null) qrdecoderview.startCamera()
    }

    override fun onPause() {
        super.onPause()
        if (qrdecoderview != null) qrdecoderview.stopCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Success needs exactly one result, and it must be granted; a denial or an empty array
            // (an interrupted request) shows the camera_text toast and leaves the reader
            // unstarted.
            MY_PERMISSION_REQUEST_CAMERA -> if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                reinit()
            } else Toast.makeText(this, R.string.camera_text, Toast.LENGTH_LONG).show()
        }
    }

    override fun onQRCodeRead(text: String?, points: Array<PointF>?) {
        val resultIntent = Intent()
        // The scooter number is the last five characters of the scanned code
        resultIntent.putExtra("num", text!!.subSequence(maxOf(0, text.length - 5), text.length))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun requestCameraPermission() {
        // When the system asks for a rationale, a cancellable dialog comes first and the request
        // is made only on its positive button; cancelling skips the request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            AlertDialog.Builder(this)
                    .setMessage("Необходимо предоставить доступ к камере")
                    .setPositiveButton("ОК") { dialog, _ ->
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), MY_PERMISSION_REQUEST_CAMERA)
                        dialog?.dismiss()
                    }
                    .setCancelable(true)
                    .create()
                    .show()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), MY_PERMISSION_REQUEST_CAMERA)
        }
    }

    /**
     * Swaps in a fresh reader view after permission is granted, because the view inflated before
     * the grant cannot open the camera; the new one keeps the same id and layout params so the
     * qrdecoderview lookup finds it.
     */
    private fun reinit() {
        val qrCodeReaderView = QRCodeReaderView(this).apply {
            id = R.id.qrdecoderview
            layoutParams = qrdecoderview.layoutParams
            elevation = 0f
        }
        val parentViewGroup = qrdecoderview.parent as ViewGroup
        parentViewGroup.removeView(qrdecoderview)
        parentViewGroup.addView(qrCodeReaderView)
        initQRCodeReaderView()
    }

    private fun initQRCodeReaderView() {
        // Autofocus runs every 2000 ms on the back camera with decoding on, and each decoded code
        // arrives in onQRCodeRead.
        qrdecoderview.setAutofocusInterval(2000L)
        qrdecoderview.setOnQRCodeReadListener(this)
        qrdecoderview.setBackCamera()
        qrdecoderview.setQRDecodingEnabled(true)
        qrdecoderview.startCamera()
    }

    override fun onDestroy() {
        // Switches off a torch that iv_flash may have left on before the view is torn down.
        qrdecoderview.setTorchEnabled(false)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result is relayed, so backing out of manual entry leaves the scanner open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CODE_REQUEST_CODE -> {
                    val resultIntent = Intent()
                    // Passes the typed number through unchanged, whereas scanned codes are cut to
                    // their last five characters.
                    resultIntent.putExtra("num", data?.getStringExtra("num"))
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
        }
    }


}
