/*
 * Stand-in for the app's backend server (which can't be had here): a small HTTP server that runs
 * in-process on 127.0.0.1 (ephemeral port) and answers the routes the app calls under <url>api/,
 * from an in-memory store seeded fresh on every start. Uploaded images are kept in memory and served
 * back under <url>storage/images/<folder>/<file> (repeated slashes in paths are collapsed).
 * Written from the app's own callers (ApiService, Constants, request/response models, repos).
 *
 * Usage: val s = StubServer.start(); base URL s.url + "api/"; s.decide(id, true); s.stop().
 * Seeded users: admin/admin123 (level "1"), driver1/driver123 and driver2/driver123 (level "4").
 * Service-request approval values: "pending" (awaiting), "approved", "rejected".
 */
package stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.buffer
import okio.source
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.Deflater

class User(val id: Int, val username: String, var password: String, val fullname: String,
           val levelId: String, val levelName: String, val divisionCode: String, val divisionName: String)

class Car(val plate: String, var name: String, var type: String, var chassis: String?, var engine: String?,
          var taxDate: String?, var kirDate: String?, var stnkName: String?,
          var carImage: String? = null, var stnkImage: String? = null, var kirImage: String? = null)

class Report(val id: Int, val plate: String, var kmService: Int?, var kmAkhir: Int, var taxDate: String?,
             var kirDate: String?, var kondisi: String?, var keluhan: String?, val createdBy: String?,
             val byUsername: String, val reportDate: String, val image: String?,
             val optImage1: String? = null, val optImage2: String? = null)

class Service(val id: Int, val plate: String, var cost: String?, var serviceDate: String?, var damage: String?,
              var repair: String?, var planningDate: String?)

class Schedule(val id: Int, val plate: String, val serviceDate: String, val description: String?,
               var status: String = "pending")

class RepairRequest(val id: Int, val byUsername: String, val plate: String, val damage: String?,
                    val estimatedCosts: String?, val repair: String?, var approval: String = "pending")

class Image(val bytes: ByteArray, val contentType: String)

class StubServer private constructor() {
    val users = mutableListOf<User>()
    val cars = mutableListOf<Car>()
    val reports = mutableListOf<Report>()
    val services = mutableListOf<Service>()
    val schedules = mutableListOf<Schedule>()
    val requests = mutableListOf<RepairRequest>()
    /** Stored image files keyed by "<folder>/<file>", e.g. "kendaraan/car_1.png". */
    val images = mutableMapOf<String, Image>()
    /** Live tokens -> user id. */
    val tokens = mutableMapOf<String, Int>()

    /**
     * Created services, schedules, reports and repair requests all take their ids from this one
     * counter, which starts at 100, above every seeded id.
     */
    private var nextId = 100
    /**
     * The server binds to loopback only. Port 0 lets the OS pick a free port, and url reads that
     * port back after the server is created.
     */
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val gson = GsonBuilder().serializeNulls().create()

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun stop() = http.stop(0)

    /** Sets a service request's decision; returns false when no request has that id. */
    @Synchronized
    fun decide(id: Int, approved: Boolean): Boolean {
        val r = requests.find { it.id == id } ?: return false
        r.approval = if (approved) "approved" else "rejected"
        return true
    }

    companion object {
        @JvmStatic
        fun start(): StubServer = StubServer().apply {
            seed()
            http.createContext("/") { ex -> serve(ex) }
            http.start()
        }

        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        /** A tiny valid 1x1 RGB PNG of the given color. */
        fun png(r: Int, g: Int, b: Int): ByteArray {
            val out = ByteArrayOutputStream()
            val d = DataOutputStream(out)
            fun chunk(type: String, data: ByteArray) {
                val td = type.toByteArray() + data
                d.writeInt(data.size); d.write(td)
                d.writeInt(CRC32().apply { update(td) }.value.toInt())
            }
            d.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            chunk("IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put(8).put(2).put(0).put(0).put(0).array())
            val def = Deflater().apply { setInput(byteArrayOf(0, r.toByte(), g.toByte(), b.toByte())); finish() }
            val buf = ByteArray(64)
            chunk("IDAT", buf.copyOf(def.deflate(buf)))
            chunk("IEND", ByteArray(0))
            return out.toByteArray()
        }
    }

    // ---------------------------------------------------------------- seed

    private fun seed() {
        users += User(1, "admin", "admin123", "Administrator", "1", "Admin", "GA", "General Affair")
        users += User(2, "driver1", "driver123", "Budi Santoso", "4", "Driver", "OPS", "Operasional")
        users += User(3, "driver2", "driver123", "Agus Wijaya", "4", "Driver", "OPS", "Operasional")
        listOf(
            Car("B 1234 ABC", "Toyota Avanza", "MOBIL PASSENGER", "MHKM1BA3JFK000001", "1NRF000001", "2026-03-10", null, "PT Taldera"),
            Car("B 5678 DEF", "Mitsubishi L300 Box", "MOBIL BOX", "MHMFE74P5FK000002", "4D56C000002", "2025-12-01", "2025-11-15", "PT Taldera"),
            Car("B 9012 GHI", "Hino Dutro 130", "TRUCK", "MJEC1JG43K5000003", "W04DT000003", "2026-01-20", "2025-10-05", "PT Taldera"),
            Car("B 3456 JKL", "Honda Vario 125", "MOTOR", "MH1JM8112KK000004", "JM81E000004", "2025-09-30", null, "PT Taldera"),
            Car("B 7890 MNO", "Isuzu Panther", "BLACK PANTHER", "MHCTBR54FHK000005", "4JA1000005", "2026-06-18", null, "PT Taldera"),
        ).forEachIndexed { i, c ->
            val n = i + 1
            c.carImage = "car_$n.png"; c.stnkImage = "stnk_$n.png"
            images["kendaraan/car_$n.png"] = Image(png(40 * n, 80, 160), "image/png")
            images["stnk/stnk_$n.png"] = Image(png(200, 40 * n, 60), "image/png")
            if (c.kirDate != null) {
                c.kirImage = "kir_$n.png"; images["kir/kir_$n.png"] = Image(png(90, 200, 40 * n), "image/png")
            }
            cars += c
        }
        for (n in 1..4) images["report/report_$n.png"] = Image(png(30 * n, 30 * n, 30 * n), "image/png")
        reports += Report(1, "B 1234 ABC", 45000, 42150, "2026-03-10", null, "Baik", "-", "driver1", "driver1", "2025-05-02 08:15:00", "report_1.png")
        reports += Report(2, "B 1234 ABC", 45000, 43020, "2026-03-10", null, "Baik", "AC kurang dingin", "driver1", "driver1", "2025-05-09 09:40:00", "report_2.png")
        reports += Report(3, "B 5678 DEF", 120000, 118400, "2025-12-01", "2025-11-15", "Cukup", "Rem bunyi", "driver2", "driver2", "2025-05-05 14:05:00", "report_3.png")
        reports += Report(4, "B 9012 GHI", 90000, 87500, "2026-01-20", "2025-10-05", "Baik", "-", "driver2", "driver2", "2025-05-07 07:30:00", "report_4.png")
        services += Service(1, "B 5678 DEF", "850000", "2025-04-20", "Kampas rem aus", "Ganti kampas rem", "2025-04-18")
        services += Service(2, "B 1234 ABC", "450000", "2025-05-12", "Freon AC habis", "Isi ulang freon AC", "2025-05-10")
        schedules += Schedule(1, "B 9012 GHI", "2025-07-01", "Servis berkala 90.000 km")
        schedules += Schedule(2, "B 1234 ABC", "2025-06-15", "Ganti oli")
        requests += RepairRequest(1, "driver1", "B 1234 ABC", "AC kurang dingin", "450000", "Isi freon AC", "approved")
        requests += RepairRequest(2, "driver2", "B 5678 DEF", "Lampu sein mati", "150000", "Ganti bohlam", "rejected")
        requests += RepairRequest(3, "driver1", "B 3456 JKL", "Ban belakang gundul", "300000", "Ganti ban belakang")
        requests += RepairRequest(4, "driver2", "B 9012 GHI", "Aki lemah", "900000", "Ganti aki", "approved")
    }

    // ---------------------------------------------------------------- http plumbing

    private class Fail(val code: Int, msg: String) : Exception(msg)
    private fun fail(code: Int, msg: String): Nothing = throw Fail(code, msg)

    private class Upload(val fileName: String, val bytes: ByteArray, val contentType: String?)
    private class Form(val fields: Map<String, String>, val files: Map<String, Upload>)

    private fun serve(ex: HttpExchange) {
        try {
            val (code, body) = try {
                // Every route runs under this object's lock, so requests are handled one at a
                // time, and decide takes the same lock.
                synchronized(this) { route(ex) } ?: return
            } catch (f: Fail) {
                f.code to mapOf("message" to f.message)
            }
            val bytes = gson.toJson(body).toByteArray()
            ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.write(bytes)
        } catch (e: Exception) {
            runCatching { ex.sendResponseHeaders(500, -1) }
        } finally {
            ex.close()
        }
    }

    private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

    private fun query(ex: HttpExchange): Map<String, String> =
        (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore("=")) to decode(it.substringAfter("=", "")) }

    private fun json(ex: HttpExchange): JsonObject {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (text.isBlank()) return JsonObject()
        return runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrElse { fail(400, "JSON tidak valid") }
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.int(key: String): Int? =
        str(key)?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() ?: fail(422, "$key harus berupa angka") }

    private fun form(ex: HttpExchange): Form {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary")
            ?: fail(422, "Harus multipart/form-data")
        val fields = mutableMapOf<String, String>()
        val files = mutableMapOf<String, Upload>()
        MultipartReader(ex.requestBody.source().buffer(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val cd = part.headers["Content-Disposition"] ?: continue
                val name = Regex("""\bname="([^"]*)"""").find(cd)?.groupValues?.get(1) ?: continue
                val fileName = Regex("""filename="([^"]*)"""").find(cd)?.groupValues?.get(1)
                val bytes = part.body.readByteArray()
                if (fileName != null) files[name] = Upload(fileName, bytes, part.headers["Content-Type"])
                else fields[name] = bytes.toString(Charsets.UTF_8)
            }
        }
        return Form(fields, files)
    }

    /** Stores an uploaded image under a fresh file name in the folder; returns the file name. */
    private fun saveImage(folder: String, up: Upload): String {
        val ext = up.fileName.substringAfterLast('.', "").lowercase().filter { it.isLetterOrDigit() }.ifEmpty { "jpg" }
        val type = up.contentType?.takeIf { it.startsWith("image/") } ?: when (ext) {
            "png" -> "image/png"; "gif" -> "image/gif"; "webp" -> "image/webp"; else -> "image/jpeg"
        }
        val name = "${System.currentTimeMillis()}_${UUID.randomUUID().toString().take(8)}.$ext"
        images["$folder/$name"] = Image(up.bytes, type)
        return name
    }

    private fun blankToNull(s: String?) = s?.takeIf { it.isNotBlank() }

    /** Returns status and JSON body, or null when the response was already written (images). */
    private fun route(ex: HttpExchange): Pair<Int, Any>? {
        // A '+' is escaped before decoding so that a plus in a path segment stays a plus instead
        // of becoming a space. An encoded space still decodes, so plates such as "B 1234 ABC"
        // arrive intact.
        val segs = ex.requestURI.rawPath.split("/").filter { it.isNotEmpty() }.map { decode(it.replace("+", "%2B")) }
        val m = ex.requestMethod
        if (segs.size == 4 && segs[0] == "storage" && segs[1] == "images" && m == "GET") {
            val img = images["${segs[2]}/${segs[3]}"] ?: fail(404, "Gambar tidak ditemukan")
            ex.responseHeaders.set("Content-Type", img.contentType)
            ex.sendResponseHeaders(200, img.bytes.size.toLong())
            ex.responseBody.write(img.bytes)
            return null
        }
        if (segs.size !in 2..3 || segs[0] != "api") fail(404, "Not found")
        val arg = segs.getOrNull(2)
        val key = "$m ${segs[1]}" + if (arg != null) "/{}" else ""
        if (key == "POST login") return login(json(ex))
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        // Tokens live only in memory. They never expire, only GET logout removes one, and each
        // start begins with none.
        val me = tokens[token]?.let { id -> users.find { it.id == id } } ?: fail(401, "Unauthenticated.")
        val q by lazy { query(ex) }
        val id by lazy { arg?.toIntOrNull() ?: fail(404, "Data tidak ditemukan") }
        return when (key) {
            "GET logout" -> { tokens.remove(token); ok(mapOf("massage" to "Logout berhasil")) }
            "GET user/{}" -> ok(list(listOf(userJson(users.find { it.id == id } ?: fail(404, "User tidak ditemukan")))))
            "POST update-password" -> changePassword(me, json(ex))
            "GET cars-all" -> ok(list(cars.map(::carJson)))
            "GET cars-by" -> ok(list(cars.filter { it.type == q["car_type"] }.map(::carJson)))
            "GET car/{}" -> ok(list(listOf(carJson(car(arg!!, 404)))))
            "POST car" -> createCar(form(ex))
            "PATCH car-update/{}" -> updateCar(car(arg!!, 404), json(ex))
            "POST upload-photo-car/{}" -> uploadCarPhotos(car(arg!!, 404), form(ex))
            "GET mobil-data-alert-tax" -> ok(list(cars.filter { blankToNull(it.taxDate) != null }.sortedBy { it.taxDate }.map(::carJson)))
            "GET mobil-data-alert-kir" -> ok(list(cars.filter { blankToNull(it.kirDate) != null }.sortedBy { it.kirDate }.map(::carJson)))
            "GET show-armada-reports" -> ok(list(rekap(sortedReports())))
            "GET show-car-reports-by-user" -> ok(list(rekap(sortedReports().filter { it.byUsername == me.username })))
            "GET show-car-reports" -> ok(list(sortedReports().filter { it.plate == q["carPlate"] }.map { reportJson(it) }))
            "GET cars-service" -> ok(list(services.sortedByDescending { it.id }.map(::serviceJson)))
            "GET car-service/{}" -> ok(list(listOf(serviceJson(service(id)))))
            "POST car-service" -> createService(json(ex))
            "PATCH car-service-update/{}" -> updateService(service(id), json(ex))
            "POST create-schedule" -> createSchedule(json(ex))
            "GET schedules-pending" -> ok(list(schedules.filter { it.status == "pending" }
                .sortedWith(compareBy<Schedule> { it.serviceDate }.thenBy { it.id }).map(::scheduleJson)))
            "GET cars-report" -> ok(list(sortedReports().map { reportJson(it) }))
            "GET car-report/{}" -> ok(list(listOf(reportJson(report(id)))))
            "POST car-report", "POST car-report-new" -> createReport(me, form(ex))
            "PATCH car-update-report/{}" -> updateReport(report(id), json(ex))
            "GET car-report-user/{}" -> ok(list(sortedReports().filter { it.byUsername == arg }.map { reportJson(it) }))
            "POST car-repair" -> createRequest(me, json(ex))
            "GET car-repair/{}" -> ok(list(listOf(requestJson(requests.find { it.id == id } ?: fail(404, "Data tidak ditemukan")))))
            "GET cars-request-accepted" -> requestList("pending", null)
            "GET cars-request-accepted-by-user" -> requestList("pending", me)
            "GET cars-accepted" -> requestList("approved", null)
            "GET cars-accepted-by-user" -> requestList("approved", me)
            "GET cars-nonaccepted" -> requestList("rejected", null)
            "GET cars-nonaccepted-by-user" -> requestList("rejected", me)
            else -> fail(404, "Not found")
        }
    }

    private fun ok(body: Any, code: Int = 200) = code to body
    private fun list(data: List<Any>, msg: String = "Berhasil") = mapOf("message" to msg, "data" to data)
    private fun one(data: Any, msg: String) = mapOf("message" to msg, "data" to data)

    private fun car(plate: String, code: Int = 422) = cars.find { it.plate == plate } ?: fail(code, "Kendaraan tidak ditemukan")
    private fun service(id: Int) = services.find { it.id == id } ?: fail(404, "Data tidak ditemukan")
    private fun report(id: Int) = reports.find { it.id == id } ?: fail(404, "Data tidak ditemukan")
    private fun sortedReports() = reports.sortedWith(compareByDescending<Report> { it.reportDate }.thenByDescending { it.id })

    // ---------------------------------------------------------------- JSON shapes

    private fun userJson(u: User) = mapOf(
        "id" to u.id, "fullname" to u.fullname, "username" to u.username,
        "level_id" to mapOf("id" to u.levelId.toInt(), "level_name" to u.levelName),
        "divisions" to mapOf("division_name" to u.divisionName, "division_code" to u.divisionCode))

    private fun carJson(c: Car) = mapOf(
        "car_plate" to c.plate, "car_name" to c.name, "car_type" to c.type, "car_chassis_number" to c.chassis,
        "car_engine_number" to c.engine, "car_tax_date" to c.taxDate, "car_kir_date" to c.kirDate,
        "stnk_name" to c.stnkName, "car_image" to c.carImage, "stnk_image" to c.stnkImage, "kir_image" to c.kirImage)

    private fun carOf(plate: String) = cars.find { it.plate == plate }?.let(::carJson)

    /** km values are strings in list items (DataItemReport) and numbers in the update reply (Data). */
    private fun reportJson(r: Report, numericKm: Boolean = false) = mapOf(
        "id" to r.id, "car_plate" to r.plate,
        "km_service" to if (numericKm) r.kmService else r.kmService?.toString(),
        "km_akhir" to if (numericKm) r.kmAkhir else r.kmAkhir.toString(),
        "car_tax_date" to r.taxDate, "car_kir_date" to r.kirDate, "kondisi_information" to r.kondisi,
        "keluhan_information" to r.keluhan, "created_by_username" to r.createdBy, "by_username" to r.byUsername,
        "report_date" to r.reportDate, "report_image" to r.image, "opt_report_image_1" to r.optImage1,
        "opt_report_image_2" to r.optImage2, "cars" to carOf(r.plate))

    /**
     * The reports arrive newest first, so first() of each plate group is that car's latest report.
     * For example, B 1234 ABC yields report 2 with km_akhir 43020.
     */
    private fun rekap(sorted: List<Report>) = sorted.groupBy { it.plate }.values.map { it.first() }.map { r ->
        val c = cars.find { it.plate == r.plate }
        mapOf("car_plate" to r.plate, "car_name" to c?.name, "car_image" to c?.carImage, "km_akhir" to r.kmAkhir)
    }

    private fun serviceJson(s: Service) = mapOf(
        "id" to s.id, "car_plate" to s.plate, "cost" to s.cost, "service_date" to s.serviceDate,
        "car_damage_information" to s.damage, "car_repair_information" to s.repair,
        "service_planning_date" to s.planningDate, "cars" to carOf(s.plate))

    private fun scheduleJson(s: Schedule) = mapOf(
        "id" to s.id, "car_plate" to s.plate, "service_date" to s.serviceDate, "description" to s.description,
        "status" to s.status, "cars" to carOf(s.plate))

    private fun requestJson(r: RepairRequest) = mapOf(
        "id" to r.id, "repair_by_username" to r.byUsername, "car_plate" to r.plate,
        "car_damage_information" to r.damage, "estimated_costs" to r.estimatedCosts,
        "car_repair_information" to r.repair, "approval" to r.approval, "cars" to carOf(r.plate))

    // ---------------------------------------------------------------- handlers

    private fun login(b: JsonObject): Pair<Int, Any> {
        val u = users.find { it.username == b.str("username") && it.password == b.str("password") }
            ?: fail(422, "Username atau password salah")
        val token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u.id
        return ok(mapOf("message" to "Login berhasil", "token" to token, "user" to mapOf(
            "id" to u.id, "username" to u.username, "fullname" to u.fullname,
            "level_id" to u.levelId, "division_code" to u.divisionCode)))
    }

    private fun changePassword(me: User, b: JsonObject): Pair<Int, Any> {
        if (b.str("password_lama") != me.password) fail(422, "Password lama tidak sesuai!")
        me.password = blankToNull(b.str("password_baru")) ?: fail(422, "Password baru wajib diisi")
        return ok(mapOf("message" to "Password berhasil diubah"))
    }

    private fun createCar(f: Form): Pair<Int, Any> {
        fun req(k: String) = blankToNull(f.fields[k]) ?: fail(422, "$k wajib diisi")
        val plate = req("car_plate")
        if (cars.any { it.plate == plate }) fail(422, "Plat nomor sudah terdaftar")
        val c = Car(plate, req("car_name"), req("car_type"), f.fields["car_chassis_number"], f.fields["car_engine_number"],
            blankToNull(f.fields["car_tax_date"]), blankToNull(f.fields["car_kir_date"]), f.fields["stnk_name"])
        putImages(c, f)
        cars += c
        return ok(one(carJson(c), "Data kendaraan berhasil ditambahkan"), 201)
    }

    private fun putImages(c: Car, f: Form) {
        f.files["car_image"]?.let { c.carImage = saveImage("kendaraan", it) }
        f.files["stnk_image"]?.let { c.stnkImage = saveImage("stnk", it) }
        f.files["kir_image"]?.let { c.kirImage = saveImage("kir", it) }
    }

    private fun uploadCarPhotos(c: Car, f: Form): Pair<Int, Any> {
        putImages(c, f)
        return ok(mapOf("message" to "Foto kendaraan berhasil diperbarui"))
    }

    private fun updateCar(c: Car, b: JsonObject): Pair<Int, Any> {
        b.str("car_name")?.let { c.name = it }
        b.str("car_type")?.let { c.type = it }
        b.str("car_engine_number")?.let { c.engine = it }
        b.str("car_chassis_number")?.let { c.chassis = it }
        b.str("stnk_name")?.let { c.stnkName = it }
        if (b.has("car_tax_date")) c.taxDate = blankToNull(b.str("car_tax_date"))
        if (b.has("car_kir_date")) c.kirDate = blankToNull(b.str("car_kir_date"))
        return ok(one(carJson(c), "Data kendaraan berhasil diperbarui"))
    }

    private fun createService(b: JsonObject): Pair<Int, Any> {
        val plate = blankToNull(b.str("car_plate")) ?: fail(422, "car_plate wajib diisi")
        car(plate)
        val s = Service(nextId++, plate, b.str("cost"), b.str("service_date"), b.str("car_damage_information"),
            b.str("car_repair_information"), b.str("service_planning_date"))
        services += s
        return ok(one(serviceJson(s), "Data service berhasil ditambahkan"), 201)
    }

    private fun updateService(s: Service, b: JsonObject): Pair<Int, Any> {
        b.str("cost")?.let { s.cost = it }
        b.str("service_date")?.let { s.serviceDate = it }
        b.str("car_damage_information")?.let { s.damage = it }
        b.str("car_repair_information")?.let { s.repair = it }
        b.str("service_planning_date")?.let { s.planningDate = it }
        return ok(one(serviceJson(s), "Data service berhasil diperbarui"))
    }

    private fun createSchedule(b: JsonObject): Pair<Int, Any> {
        val plate = blankToNull(b.str("car_plate")) ?: fail(422, "car_plate wajib diisi")
        car(plate)
        val date = blankToNull(b.str("service_date")) ?: fail(422, "service_date wajib diisi")
        val s = Schedule(nextId++, plate, date, b.str("description"))
        schedules += s
        return ok(one(scheduleJson(s), "Jadwal berhasil dibuat"), 201)
    }

    private fun createReport(me: User, f: Form): Pair<Int, Any> {
        val plate = blankToNull(f.fields["car_plate"]) ?: fail(422, "car_plate wajib diisi")
        car(plate)
        val kmAkhir = f.fields["km_akhir"]?.trim()?.toIntOrNull() ?: fail(422, "km_akhir harus berupa angka")
        val kmService = blankToNull(f.fields["km_service"])?.let { it.trim().toIntOrNull() ?: fail(422, "km_service harus berupa angka") }
        val r = Report(nextId++, plate, kmService, kmAkhir, blankToNull(f.fields["car_tax_date"]),
            blankToNull(f.fields["car_kir_date"]), f.fields["kondisi_information"], f.fields["keluhan_information"],
            f.fields["created_by_username"], me.username, LocalDateTime.now().format(TIME),
            f.files["report_image"]?.let { saveImage("report", it) },
            f.files["opt_report_image_1"]?.let { saveImage("report", it) },
            f.files["opt_report_image_2"]?.let { saveImage("report", it) })
        reports += r
        return ok(mapOf("message" to "Laporan berhasil dibuat", "data" to reportJson(r)), 201)
    }

    private fun updateReport(r: Report, b: JsonObject): Pair<Int, Any> {
        b.int("km_service")?.let { r.kmService = it }
        b.int("km_akhir")?.let { r.kmAkhir = it }
        b.str("car_tax_date")?.let { r.taxDate = blankToNull(it) }
        b.str("car_kir_date")?.let { r.kirDate = blankToNull(it) }
        b.str("kondisi_information")?.let { r.kondisi = it }
        b.str("keluhan_information")?.let { r.keluhan = it }
        return ok(one(reportJson(r, numericKm = true), "Laporan berhasil diperbarui"))
    }

    private fun createRequest(me: User, b: JsonObject): Pair<Int, Any> {
        val plate = blankToNull(b.str("car_plate")) ?: fail(422, "car_plate wajib diisi")
        car(plate)
        val r = RepairRequest(nextId++, blankToNull(b.str("repair_by_username")) ?: me.username, plate,
            b.str("car_damage_information"), b.str("estimated_costs"), b.str("car_repair_information"))
        requests += r
        return ok(one(requestJson(r), "Pengajuan service berhasil dibuat"), 201)
    }

    private fun requestList(approval: String, byUser: User?) = ok(list(requests
        .filter { it.approval == approval && (byUser == null || it.byUsername == byUser.username) }
        .sortedByDescending { it.id }.map(::requestJson)))
}
