package com.alsabex.selfcare.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import mx.wimmx.att.R

/**
 * Stand-in for the barcode scanner screen (the camera is a device this build has not): it asks for the
 * camera as the scanner does and shows the empty preview, but decodes nothing. Leaving it returns no
 * "barcode_result" (RESULT_CANCELED); a refused camera shows the rationale whose click
 * (MultiDialogClickListener type 0) asks again or closes the screen.
 */
class BarCodeCaptureActivity : AppCompatActivity() {

    val cameraPermissionRequestCode = 1

    /** The last text decoded, so the same code read on later frames is returned once. */
    var lastText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageView(this).apply { id = R.id.barcodePreview })
        if (ContextCompat.checkSelfPermission(this, CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(CAMERA), cameraPermissionRequestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraPermissionRequestCode && grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder(this)
                .setMessage(R.string.camera_permission_rationale)
                .setPositiveButton(android.R.string.ok, MultiDialogClickListener(0, this, this))
                .show()
        }
    }

    private companion object {
        const val CAMERA = "android.permission.CAMERA"
    }
}
