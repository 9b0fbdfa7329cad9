/*
 * Builds the sign-up form as a list of MyAdapter items: for a new client there are four text
 * fields and a selfie slot, and for a client with status NEED_DOCS there is only the selfie slot.
 * Tapping the selfie item runs the camera flow (permission, file, capture intent,
 * onActivityResult), which fills selfie. Tapping send validates the fields, fills a RegModel and
 * chains the view model's calls through call. A full registration uploads the documents only after
 * registering succeeds, then replaces the screen with the e-mail confirmation. The documents-only
 * path finishes the activity after the upload.
 */
package tech.selrilin.togoapp.ui.registration

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import java.io.File
import java.io.IOException
import java.text.ParseException
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import tech.selrilin.togoapp.App
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.databinding.ActivityVerifyMailBinding
import tech.selrilin.togoapp.model.User
import tech.selrilin.togoapp.model.response.UserInfoResponse
import tech.selrilin.togoapp.ui.carinfo.ActivityWithExitButton
import tech.selrilin.togoapp.ui.inspection.StaticSupport
import tech.selrilin.togoapp.ui.profile.MyAdapter
import tech.selrilin.togoapp.utils.AlertManager
import tech.selrilin.togoapp.utils.FormatsStorage
import tech.selrilin.togoapp.utils.MaskFormatWatcherWithCallback

/**
 * Registration of a new client: name, surname, birth date and e-mail (registration), then the
 * selfie with the passport (uploadDocs); a client who only lacks the documents sends just the
 * selfie. After a registration the screen asks to confirm the e-mail.
 */
class RegActivity : ActivityWithExitButton(), MyAdapter.OnFormItemListener {

    private lateinit var viewModel: RegViewModel
    private lateinit var adapter: MyAdapter
    /**
     * The selfie being taken, and the one taken.
     */
    private var taken: File? = null
    private var selfie: File? = null
    /**
     * Set in onCreate; it decides which fields exist and which calls send makes.
     */
    private var register = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reg)
        viewModel = ViewModelProviders.of(this).get(RegViewModel::class.java)
        // The repository must be injected before the next line reads user through it.
        App.getInstance().component.inject(viewModel)
        // A null user also gives true, because the safe call yields null, which is not NEED_DOCS.
        register = viewModel.user?.status != User.UserStatus.NEED_DOCS

        val items = arrayListOf(MyAdapter.ListItem(MyAdapter.ItemsTypes.REG_INFO, ""))
        if (register) {
            // The underscores are digit slots, so the field takes eight digits with the dots fixed
            // in place, and a terminated mask accepts nothing past the last slot.
            val dateMask = MaskImpl.createTerminated(UnderscoreDigitSlotsParser().parseSlots("__.__.____"))
            items.add(field(ITEM_ID_NAME, R.string.reg_name, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS))
            items.add(field(ITEM_ID_SURNAME, R.string.reg_surname, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS))
            items.add(field(ITEM_ID_BIRTH_DATE, R.string.reg_birth_date, InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE).setMFW(MaskFormatWatcherWithCallback(dateMask)))
            items.add(field(ITEM_ID_EMAIL, R.string.reg_email, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS))
        }
        items.add(MyAdapter.ListItem(MyAdapter.ItemsTypes.BIG_SELFIE, getString(R.string.reg_selfie)).setID(ITEM_ID_SELFIE))
        items.add(MyAdapter.ListItem(MyAdapter.ItemsTypes.BUTTON, getString(R.string.reg_send)).setID(ITEM_ID_SEND))
        items.add(MyAdapter.ListItem(MyAdapter.ItemsTypes.POWERED, ""))
        adapter = MyAdapter(layoutInflater, items.toTypedArray())
        adapter.setOnItemClickListener(this)
        adapter.installOn(findViewById(tech.selrilin.togogeapp.R.id.scrollable_layout))
    }

    /**
     * Builds an EDITTEXT item whose hint is the string resource and whose keyboard follows type.
     */
    private fun field(id: Int, hint: Int, type: Int) =
        MyAdapter.ListItem(MyAdapter.ItemsTypes.EDITTEXT, getString(hint)).setID(id).also { it.inputType = type }

    override fun onFormItemClick(item: MyAdapter.ListItem) {
        when (item.id) {
            ITEM_ID_SELFIE -> takeSelfie()
            ITEM_ID_SEND -> send()
        }
    }

    /**
     * Marks each empty or malformed field red with its error; true when all are right.
     */
    private fun check(id: Int, valid: (String) -> Boolean, error: Int): Boolean {
        // A field that is not in the list, as in the documents-only form, counts as valid.
        val item = adapter.getItemByID(id) ?: return true
        item.is_red = !valid(item.usertext.trim())
        item.error_text = getString(error)
        adapter.refreshView(item)
        return !item.is_red
    }

    private fun send() {
        val model = RegModel()
        if (register) {
            // listOf evaluates all four checks before the result is read, so every bad field turns
            // red in one tap; joining them with && would stop at the first failure.
            val filled = listOf(
                check(ITEM_ID_NAME, { it.isNotEmpty() }, R.string.reg_error_empty),
                check(ITEM_ID_SURNAME, { it.isNotEmpty() }, R.string.reg_error_empty),
                check(ITEM_ID_BIRTH_DATE, { parseDate(it) != null }, R.string.reg_error_date),
                check(ITEM_ID_EMAIL, { Patterns.EMAIL_ADDRESS.matcher(it).matches() }, R.string.reg_error_email)
            )
            if (filled.contains(false)) return
            // The !! cannot fail here, because in register mode onCreate added all four fields.
            model.name = adapter.getItemByID(ITEM_ID_NAME)!!.usertext.trim()
            model.surname = adapter.getItemByID(ITEM_ID_SURNAME)!!.usertext.trim()
            model.birthDate = parseDate(adapter.getItemByID(ITEM_ID_BIRTH_DATE)!!.usertext.trim())
            model.email = adapter.getItemByID(ITEM_ID_EMAIL)!!.usertext.trim()
        }
        if (selfie == null) {
            AlertManager.showErrorAlert(this, getString(R.string.reg_error_selfie))
            return
        }
        model.passPhotoSelf = selfie
        // The documents go up only after registration succeeds. An error at either step shows its
        // message and ends the chain.
        if (register) call(viewModel.registration(model)) { call(viewModel.uploadDocs(model)) { showVerifyMail(model.email) } }
        else call(viewModel.uploadDocs(model)) { finish() }
    }

    /**
     * Returns null instead of throwing when the sign-up date format cannot parse the text, and
     * check treats null as invalid.
     */
    private fun parseDate(text: String) = try {
        FormatsStorage.dateFormatForSignUp.parse(text)
    } catch (e: ParseException) {
        null
    }

    /**
     * Shows the progress while the call runs; its error is shown, its success goes on.
     */
    private fun call(data: LiveData<Result<UserInfoResponse>>, onSuccess: () -> Unit) {
        val progress = findViewById<View>(tech.selrilin.togogeapp.R.id.progress_bar)
        progress.visibility = View.VISIBLE
        // The observer is tied to this activity's lifecycle. Each result hides the shared progress
        // bar, and anything that is not a success is cast to Result.Error so its message can be
        // shown.
        data.observe(this) { result ->
            progress.visibility = View.GONE
            if (result is Result.Success) onSuccess()
            else AlertManager.showErrorAlert(this, (result as Result.Error).errorMessage)
        }
    }

    /**
     * Replaces the whole form with the confirmation layout, which shows the address; its button
     * closes the activity.
     */
    private fun showVerifyMail(email: String) {
        val binding = ActivityVerifyMailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.textView9.text = email
        binding.getSmsButton.setOnClickListener { finish() }
    }

    private fun takeSelfie() {
        // Without the camera permission this only asks for it. onRequestPermissionsResult does not
        // retry, so the user must tap the selfie again after granting it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
            return
        }
        // The file name is fixed, so every capture reuses the same file in the app's pictures
        // folder.
        val photo = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "selfie.jpg")
        try {
            // createNewFile returns false for a file that already exists instead of throwing, so a
            // repeat capture goes ahead with the old file.
            photo.createNewFile()
        } catch (e: IOException) {
            AlertManager.showErrorAlert(this, getString(R.string.error_cannot_create_temp_file_for_photo))
            return
        }
        val uri = try {
            // The authority has to match the app's declared FileProvider; if it does not, the call
            // throws and the capture is abandoned.
            FileProvider.getUriForFile(this, "tech.selrilin.togoapp.fileprovider", photo)
        } catch (e: Exception) {
            AlertManager.showErrorAlert(this, getString(R.string.error_cannot_get_uri_for_photo))
            return
        }
        // With EXTRA_OUTPUT the camera app writes the full picture to uri instead of returning a
        // thumbnail.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        startActivityForResult(intent, REQUEST_SELFIE)
        // taken marks the pending file; selfie changes only in onActivityResult after a successful
        // capture.
        taken = photo
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val photo = taken
        // A cancelled capture, another request code or no pending file leaves the previous selfie
        // as it was.
        if (requestCode != REQUEST_SELFIE || resultCode != RESULT_OK || photo == null) return
        val item = adapter.getItemByID(ITEM_ID_SELFIE)!!
        // The preview is decoded from the file before compressBitmapFile rewrites it. A file that
        // cannot be decoded gets no preview but is still accepted as the selfie.
        BitmapFactory.decodeFile(photo.absolutePath)?.let { MyAdapter.setResizedDrawableFromBitmap(this, item, it) }
        adapter.refreshView(item)
        StaticSupport.compressBitmapFile(photo)
        selfie = photo
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial, or a result that is not exactly one entry (it is empty when the request is
        // interrupted), shows the camera notice. A grant does nothing further.
        if (requestCode == REQUEST_CAMERA && (grantResults.size != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, R.string.camera_text, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val ITEM_ID_NAME = 1
        private const val ITEM_ID_SURNAME = 2
        private const val ITEM_ID_BIRTH_DATE = 3
        private const val ITEM_ID_EMAIL = 4
        private const val ITEM_ID_SEND = 6
        private const val ITEM_ID_SELFIE = 99
        /**
         * REQUEST_CAMERA goes to requestPermissions and REQUEST_SELFIE goes to
         * startActivityForResult; onActivityResult reacts only to REQUEST_SELFIE.
         */
        private const val REQUEST_CAMERA = 0
        private const val REQUEST_SELFIE = 1
    }
}
