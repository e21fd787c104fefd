/*
 * Shows terms text in a modal dialog and sends the reader's acceptance choice and close requests
 * back to the caller. TermsConditionsDialog takes a TermsConditionsUiState holding the terms and a
 * loading flag, plus the caller's current acceptance flag. It wraps TermsConditionsDialogContent
 * in a padded, rounded Material surface and passes it those values, both callbacks and one scroll
 * state. The only state kept here is the remembered scroll position: the caller owns acceptance
 * and visibility, and must stop composing the dialog after onDismiss for it to disappear. The
 * preview composes the dialog with a long terms string and callbacks that do nothing.
 */
package com.app.automercado.ui.components.dialogs.termsconditions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Stateless entry point for the terms dialog. The caller supplies the data (state), the current
 * checkbox value (accepted) and two callbacks; this function keeps no copy of any of them. Because
 * accepted comes in as a plain Boolean and changes go out through onTermsAcceptedChanged, the
 * shown value changes only when the caller recomposes with a new accepted. If the caller ignores
 * the callback, the flag stays as it was. Visibility works the same way: Compose shows a Dialog
 * for as long as it is in composition, so the caller decides when it closes, normally by reacting
 * to onDismiss.
 */
@Composable
fun TermsConditionsDialog(
	state: TermsConditionsUiState,
	accepted: Boolean,
	onTermsAcceptedChanged: (Boolean) -> Unit,
	onDismiss: () -> Unit,
) {
	// The scroll state is created in this function's composition, outside the Dialog lambda, and
	// passed down to the content. Its position is therefore remembered across recompositions
	// caused by new state, accepted or loading values, so toggling acceptance does not jump the
	// text back to the top. The 0 argument makes the first display start at the top of the terms.
	// When the caller stops composing this dialog, the remembered state is discarded with it, so
	// reopening the dialog starts again at position 0 rather than where the reader left off.
	val scrollState = rememberScrollState(0)
	// Compose's Dialog calls onDismissRequest when the user presses back or taps outside the
	// window, under the default DialogProperties used here, but it does not hide itself. Only the
	// caller's onDismiss can remove it, by no longer composing TermsConditionsDialog. The same
	// onDismiss lambda is also passed to the content below. Any close action there and a system
	// dismiss therefore reach the caller through one callback, and one handler covers both. The
	// dialog window uses the platform default width, since no properties override it.
	Dialog(onDismissRequest = onDismiss) {
		// The vertical padding of 30.dp leaves a gap between the rounded surface and the top and
		// bottom of the dialog window. When the terms are taller than the screen, the card then
		// stops 30.dp short of each window edge instead of touching it. Horizontal padding is
		// explicitly 0.dp, so the surface fills whatever width the dialog window allows and no
		// extra side margin is added here. Changing these values shifts only the card's placement
		// inside the window; it does not affect the content's own layout or scrolling.
		Box(modifier = Modifier.padding(horizontal = 0.dp, vertical = 30.dp)) {
			// Surface comes from the Material (not Material3) library. It clips its content to the
			// given shape and paints the theme's surface colour behind it, so the card gets 10.dp
			// rounded corners and an opaque background. It also sets the content colour from that
			// background, so text inside picks up a matching default colour unless the content
			// overrides it. Switching to a Material3 Surface would read colours from a different
			// theme object, so the look depends on which MaterialTheme wraps the caller.
			Surface(shape = RoundedCornerShape(10.dp)) {
				// All data reaches the content here. From the UI state object only terms and
				// isLoading are read, and they are passed as separate arguments, so the content
				// never sees TermsConditionsUiState itself. accepted and onTermsAcceptedChanged
				// are passed through unchanged, keeping the caller as the single owner of the
				// acceptance flag. scrollState is the instance remembered above, so the content
				// scrolls with a position that outlives its own recompositions. How loading, the
				// terms text and the acceptance control are laid out is decided by
				// TermsConditionsDialogContent, not by this wrapper.
				TermsConditionsDialogContent(
					scrollState = scrollState,
					terms = state.terms,
					accepted = accepted,
					onTermsAcceptedChanged = onTermsAcceptedChanged,
					onDismiss = onDismiss,
					isLoading = state.isLoading,
				)
			}
		}
	}
}

@Composable
@Preview
fun RegisterTermsConditionsDialogPreview() {
	TermsConditionsDialog(
		state = TermsConditionsUiState(
			isLoading = false,
			terms = "Términos y condiciones\n" +
					"\n" +
					"\n" +
					"\n" +
					"CONTRATO DE COMERCIO Y SERVICIOS ELECTRÓNICOS\n" +
					"\n" +
					"\n" +
					"\n" +
					"INFORMACIÓN GENERAL\n" +
					"\n" +
					"\n" +
					"\n" +
					"COMERCIAL EJEMPLO S.A. –en adelante Comercial Ejemplo- una sociedad costarricense registrada ante el Registro de Personas Jurídicas del Registro Nacional y con cédula de persona jurídica número\u00a03-101-000000\u00a0con domicilio social en San José. Avenida uno, calles uno y dos, Edificio Ejemplo, primer piso.\n" +
					"\n" +
					"\n" +
					"\n" +
					"DEFINICIONES\n" +
					"\n" +
					"\n" +
					"\n" +
					"Las expresiones utilizadas en el presente documento tendrán el sentido y los alcances que, para cada caso se mencionen de la siguiente forma.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Ejemplo en línea:\u00a0Es el nombre comercial y oficial que se le designa a la plataforma de comercio electrónico de Comercial Ejemplo.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Afiliado: Será el cliente persona física que se encuentre afiliado al programa Club Ejemplo. \n" +
					"\n" +
					"\n" +
					"\n" +
					"Alistado/Alisto de productos:\u00a0El servicio de selección y empaque de los Productos solicitados por el Cliente en un Punto de venta específico.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Área de Cobertura:\u00a0Zona geográfica dentro de la República de Costa Rica en la cual Comercial Ejemplo ofrece el servicio de entrega domiciliar de pedidos. El Área de Cobertura será aquella indicada en el sitio web comercialejemplo.example. \n" +
					"\n" +
					"\n" +
					"\n" +
					"Club Ejemplo: Programa de lealtad para clientes de Comercial Ejemplo y Tienda Rápida. Se entiende que para poder comprar en Ejemplo en Línea se deberá ser afiliado al Programa de Club Ejemplo.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Cargos de autorización: Son aquellos que se dan al momento de comprar en línea. Dicho cargo de autorización es liberado por solicitud de Comercial Ejemplo al banco emisor de la tarjeta al momento en que la transacción queda en firme al momento de pasar por la caja registradora. Si el cliente decide cancelar su pedido, Comercial Ejemplo solicita la anulación o liberación de la autorización flotante a la entidad bancaria correspondiente. Para los casos de liberación, Comercial Ejemplo hará dicha acción de forma automática, no haciéndose responsable del trámite bancario o de los tiempos de respuesta de la entidad bancaria. \n" +
					"\n" +
					"\n" +
					"\n" +
					"Cliente:\u00a0Persona registrada previamente en el Programa de Cliente Frecuente de Comercial Ejemplo denominado “Club Ejemplo”.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Compra:\u00a0La transacción comercial que se establece entre Comercial Ejemplo y el cliente, en el momento en el que el cargo de autorización se convierte en un cargo en firme, es decir, cuando se genera la factura electrónica. Esta compra o transacción se efectúa en el punto de servicio, al adquirir una mercadería que se encuentre a la venta en Comercial Ejemplo.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Devolución:\u00a0bien adquirido por el cliente en Comercial Ejemplo que no haya sido consumido por el Cliente ni sometido a usos no habituales o no previstos para dicho bien, y que, en caso de haber sido utilizado correctamente por el Cliente, dicha utilización no implique una alteración en la salubridad del bien (por ejemplo, cubiertos, botellas para ingesta de líquidos, ropa interior, trajes de baño), y que no presente señales evidentes de maltrato o alteración perpetrados por el Cliente.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Entrega:\u00a0El acto de trasladar y/o transportar el Pedido hasta la dirección señalada por el Cliente, siempre que la misma se realice dentro de las Áreas de Cobertura, y únicamente en la República de Costa Rica.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Entregador: Empleado de Comercial Ejemplo o de terceros contratados al efecto, encargado de la Entrega del Pedido.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Forma de Pago:\u00a0El sistema de pago de su elección que puede ser puntos Club Ejemplo o cualquiera de las tarjetas de crédito o débito aceptadas en Comercial Ejemplo.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Góndola:\u00a0Estantes - anaqueles donde Comercial Ejemplo ofrece y coloca sus productos. Se entiende en este caso que la góndola es virtual y que los anaqueles corresponden al despliegue de productos que se visualizan en la plataforma de Ejemplo en Línea.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Impuestos: Se refiere al impuesto sobre las ventas aplicable en la República de Costa Rica, cuyo porcentaje está fijado en un trece por ciento. También se refiere al Impuesto de Valor agregado el cual es variable según cada producto.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Pasarela de pago:\u00a0Es el servicio de un proveedor de servicios de aplicación de comercio electrónico, con el que se autorizan pagos a negocios electrónicos, ventas en línea al detalle, negocios con presencia física y en línea simultáneamente, o a negocios tradicionales.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Pedido:\u00a0Los productos que el Cliente solicita a través de Ejemplo en Línea, o cualquier otra plataforma que se habilite para tal efecto, para ser entregados en la dirección que el Cliente señale únicamente en la República de Costa Rica. El pedido se perfecciona en el momento en que el cliente acepta el contenido del carrito de compra y se autoriza el pago mediante la pasarela de pago.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Precio de Góndola:\u00a0El valor que un producto determinado tiene en la góndola plasmada en la plataforma electrónica al momento de la compra. Este precio es el mismo que se aplicará a la cuenta del cliente por ese artículo el día en que su pedido sea confirmado.  Los precios mostrados en la plataforma son los correspondientes al punto de servicio habilitado para ventas en línea, más cercano a la dirección o punto de servicio indicado por el cliente. En caso de que el Cliente realice un cambio de punto de servicio o dirección de entrega durante el proceso de realización del pedido, el surtido y precio podría actualizarse de acuerdo con el punto de servicio más cercano. El precio que se le cargará al cliente es el que se desplegó el día del pedido. Si los precios varían con relación al día de la entrega de los productos el cliente entenderá que prevalece el precio aplicado el día en que se ejecutó el pedido y se aplicó el pago o cargo de autorización (por ende, no aplican promociones, descuentos de miércoles de campo u otros que no hayan estado vigentes al momento del Pedido).\n" +
					"\n" +
					"\n" +
					"\n" +
					"Productos:\u00a0Mercaderías que se encuentren disponibles a la venta para el Cliente en Comercial Ejemplo. Debe considerarse que el surtido puede variar de un punto de venta a otro y que al momento de ejecutarse la compra electrónica en sitio puede que no estén disponibles (en cuyo caso se le preguntará al cliente para poder sustituirlos), y no serán facturados en caso de no estar disponibles.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Programa: Se refiere al programa de lealtad denominado Club Ejemplo. \n" +
					"\n" +
					"\n" +
					"\n" +
					"Punto de Servicio:\u00a0Supermercado parte de la cadena comercial propiedad de Comercial Ejemplo (se le puede llamar también punto de venta).\n" +
					"\n" +
					"\n" +
					"\n" +
					"Reembolso:\u00a0El reintegro económico que Comercial Ejemplo hace del precio pagado por el cliente ante la devolución de un Producto, que implicará de igual forma, la reversión de cualquier beneficio asociado al Programa Club Ejemplo.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Tiquete de Caja:\u00a0El documento con efectos fiscales emitido por las cajas del Punto de venta, en donde se especifican entre otros datos: detalle y el precio de los Productos y de los servicios complementarios tales como el Alistado y el transporte hasta la dirección indicada por el Cliente. El documento adquiere efecto fiscal cuando se personaliza.\n" +
					"\n" +
					"\n" +
					"\n" +
					"TIENDA RÁPIDA: cadena de tiendas de conveniencia perteneciente a la empresa COMERCIAL EJEMPLO S.A.\n" +
					"\n" +
					"\n" +
					"\n" +
					"ATENCIÓN DE INCIDENCIAS\n" +
					"\n" +
					"\n" +
					"\n" +
					"Comercial Ejemplo, con la finalidad de facilitar a sus clientes la resolución expedita y eficaz de cualquier queja, duda o reclamación con respecto a los servicios que ofrece, pone a disposición de sus clientes su servicio de Atención al Cliente, con los siguientes datos de contacto:\n" +
					"\n" +
					"\n" +
					"\n" +
					"Todos los supermercados y tiendas Comercial Ejemplo y Tienda Rápida en el territorio nacional funcionarán en un horario de lunes a domingo. La verificación de los horarios los podrá verificar el afiliado en el siguiente link:\u00a0 https://comercialejemplo.example/localidadesy-horarios/\n" +
					"La atención de incidencias se canalizará por medio del número telefónico 800-000-0000 en un horario de lunes a domingo de las 8 am a las 5 pm, o por medio del sitio web comercialejemplo.example en la sección de Centro de Ayuda\n" +
					"\n" +
					"\n" +
					"\n" +
					"Los plazos de respuesta a las reclamaciones formuladas dependerán de su complejidad, los tiempos de entrega dependerán de la demanda de los clientes, pero no excederán los ocho (8) días calendario. El Cliente podrá dar seguimiento a sus reclamaciones por cualquiera de los medios de contacto del servicio de Atención al Cliente y en la opción de Mis Solicitudes en la página web.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Se le invita a los clientes a usar los anteriores canales de consulta y no utilizar los comentarios en redes sociales como método de contacto con Comercial Ejemplo. Comercial Ejemplo no tomará las quejas o comentarios vía redes o canales de chat como un medio para efectuar consultas o aplicar reclamos sobre las compras en línea.\n" +
					"\n" +
					"\n" +
					"\n" +
					"NATURALEZA DE LA CONTRATACIÓN\n" +
					"\n" +
					"\n" +
					"\n" +
					"El presente Contrato de Comercio y Servicios Electrónicos tiene como objetivo la regulación de las condiciones de acceso al área de acceso privado del sitio web https://comercialejemplo.example la aplicación móvil asociada (en adelante Área Privada), así como el acceso a los productos y servicios que ofrezca Comercial Ejemplo a sus Clientes a través de dicha Área Privada.\n" +
					"\n" +
					"\n" +
					"\n" +
					"A través del Área Privada, el Cliente tendrá acceso entre otros, a los siguientes servicios:\n" +
					"\n" +
					"Contratar productos y servicios que Comercial Ejemplo ponga a disposición del Cliente, en los términos y condiciones que en cada momento se ofrezcan en dicha plataforma ejemplo en línea.\n" +
					"Consultar los puntos de los que disponga con relación al programa Club Ejemplo ©.\n" +
					"Recibir comunicaciones e información en general que por este medio le dirija Comercial Ejemplo.\n" +
					"Actualizar sus datos personales (para lo cual deberá en ciertos casos firmar el consentimiento informado que le permite a Comercial Ejemplo administrar sus datos).\n" +
					"\n" +
					"\n" +
					"\n" +
					"El Contrato y cualquier Condición particular adicional se celebran en español, y en esta lengua se realizarán las comunicaciones que Comercial Ejemplo dirija al Cliente durante la relación contractual, a no ser que las partes acuerden otra cosa.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Con independencia del lugar en el que se encuentre el Cliente, este Contrato se regirá por la legislación vigente en la República de Costa Rica, a cuyos tribunales el Cliente acepta someter cualquier disputa o diferendo. La declaración de nulidad o invalidez por parte de juzgados y tribunales competentes para ello de alguna de sus condiciones no afectará a la validez del resto de las condiciones establecidas.\n" +
					"\n" +
					"\n" +
					"\n" +
					"SUSCRIPCIÓN Y FIRMA DEL CONTRATO DE FORMA ELECTRÓNICA\n" +
					"\n" +
					"\n" +
					"\n" +
					"La contratación y generación electrónica del Contrato de Comercio y Servicio Electrónico se realiza por medio de una firma electrónica no certificada por parte del Cliente, en los términos de la Ley de Certificados, Firmas Digitales y Documentos Electrónicos (Ley No. 8454) y su Reglamento.\n" +
					"\n" +
					"\n" +
					"\n" +
					"CONTROL DE ACCESO\n" +
					"\n" +
					"\n" +
					"\n" +
					"El acceso al Área Privada se realizará por medio de la autenticación del Cliente en la página web de Comercial Ejemplo. El acceso se hará por medio de una firma electrónica compuesta por un usuario vinculado a la tarjeta de membresía del programa Club Ejemplo y a un correo electrónico provisto por el Cliente, y una contraseña fijada por el Cliente. Comercial Ejemplo podrá fijar o modificar las reglas para autenticación y uso del Área Privada. Se podrá habilitar la funcionalidad opcional de que el Cliente ingrese al Área Privada haciendo uso de sus credenciales en otra plataforma (Facebook, Google) en cuyo caso el Cliente deberá revisar y aceptar las configuraciones de privacidad de la herramienta de autenticación. La utilización del usuario y la contraseña es personal, y su custodia será responsabilidad exclusiva del Cliente, reputándose como válida cualquier transacción que realice el Cliente al ingresar con el usuario y contraseña asignados, salvo que el Cliente haya reportado previamente y por cualquiera de los medios de Atención de Incidencias la sustracción de dicha información. El Cliente no deberá compartir su usuario o contraseña con terceros. Comercial Ejemplo, como titular de la plataforma de comercio electrónico, tendrá derecho a supervisar, regular y sancionar su utilización.\n" +
					"\n" +
					"\n" +
					"\n" +
					"SEGURIDAD DE LA INFORMACIÓN\n" +
					"\n" +
					"\n" +
					"\n" +
					"Una vez identificado e ingresado al Área Privada, los datos enviados por el Cliente al realizar cualquier transacción son transmitidos por medio de conexión segura y encriptada, utilizando el protocolo Secure Socket Layers (SSL).\n" +
					"\n" +
					"\n" +
					"\n" +
					"Comercial Ejemplo realizará todas las transacciones por medio de la pasarela de pago de Credomatic, quien ha sido certificado y regulado por la Superintendencia General de Entidades Financieras (SUGEF).\n" +
					"\n" +
					"\n" +
					"\n" +
					"OBLIGACIONES DEL CLIENTE\n" +
					"\n" +
					"\n" +
					"\n" +
					"Además de cualquier obligación que resulte impuesta por disposición legal o reglamentaria, el Cliente estará obligado a lo siguiente:\n" +
					"\n" +
					"\n" +
					"\n" +
					"Custodiar el acceso a la plataforma de comercio electrónico, haciendo un uso responsable y personal de su usuario y contraseña, y debiendo informar de forma inmediata cualquier vulneración a su información personal.\n" +
					"El cliente al efectuar compras electrónicas no podrá usar datos de un tercero, siendo que la compra es personalizada y los datos de Club Ejemplo y de la tarjeta de crédito o débito utilizada para la transacción deben ser propias del ejecutor de la compra.\n" +
					"Deberá disponer, por sus propios medios y a su cuenta, de todos los sistemas de acceso requeridos para el uso de los servicios de comercio electrónico y del Programa, a saber, el software, hardware, antivirus, y demás herramientas requeridas para su utilización.\n" +
					"Deberá cumplir las políticas, reglamentos y disposiciones que Comercial Ejemplo dicte para la regulación del servicio de comercio electrónico y de Club Ejemplo.\n" +
					"Deberá suministrar información veraz y actualizada.\n" +
					"Deberá realizar los pagos que sean requeridos por los bienes o servicios que contrate en la plataforma electrónica.\n" +
					"Deberá aceptar estos términos y condiciones para poder ejecutar las compras y se entiende que al aceptarlos los leyó y aceptó.\n" +
					"\n" +
					"\n" +
					"\n" +
					"PROPIEDAD INTELECTUAL\n" +
					"\n" +
					"\n" +
					"\n" +
					"Todos los contenidos de este sitio web, incluyendo logotipos, audios, videos, imágenes, textos, íconos y software es propiedad exclusiva de Comercial Ejemplo y se encuentra protegido por derechos de propiedad intelectual. Marca Verde, Flor de Oro, Tienda Rápida, Comercial Ejemplo, Día del Campo, Fin de Semana Festivo, Movimiento Rosa, Ejemplo Deli, Club Ejemplo, Fusión Saludable, Ejemplo A Domicilio, Ejemplo A Domicilio Express, Ejemplo en Línea son marcas registradas. No se permite su utilización con ningún producto o servicio que no sea de Comercial Ejemplo, y que de ninguna manera pueda causar confusión entre los consumidores, o que afecte la imagen de Comercial Ejemplo. Todas las marcas registradas que aparecen en este sitio que no son propiedad de Comercial Ejemplo son propiedad de sus respectivos titulares, que pueden o no estar relacionados con Comercial Ejemplo.\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"PROTECCIÓN DE DATOS PERSONALES. CONSENTIMIENTO INFORMADO.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Comercial Ejemplo es una empresa comprometida con la protección y confidencialidad de los datos personales de sus clientes, por lo que los mismos son tratados y almacenados en servidores seguros.\u00a0Comercial Ejemplo podría contratar empresas externas para almacenar y procesar datos, o para implementar motores de búsqueda sin que por ello se entienda que transferirá los datos a un tercero.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Para acceder y utilizar al Área Privada y realizar transacciones de bienes o servicios es indispensable que facilite los datos personales que se indican como obligatorios. Es obligación del Cliente suministrar datos exactos, reales y actualizados, de lo contrario, no podrá formalizarse el contrato y no podrá acceder y utilizar los servicios ni realizar transacciones.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Los datos personales del Cliente podrán ser incorporados en bases de datos propiedad de Comercial Ejemplo con el fin de gestionar sus pedidos y comunicar al Cliente sobre productos, servicios o actualizaciones de la plataforma para ofrecer un trato personalizado. Al celebrar este Contrato el Cliente emite su consentimiento informado para el tratamiento de sus datos personales.\n" +
					"\n" +
					"\n" +
					"\n" +
					"De conformidad con lo dispuesto en la Ley de Protección de la persona frente al Tratamiento de sus Datos Personales, Ley No. 8968, el Cliente puede ejercitar los derechos de acceso, rectificación, cancelación y oposición de sus datos comunicándolo por escrito a Comercial Ejemplo por medio del servicio de Atención al Cliente al teléfono 800-0000000.\n" +
					"\n" +
					"\n" +
					"\n" +
					"POLÍTICA DE COOKIES\n" +
					"\n" +
					"\n" +
					"\n" +
					"Una cookie es un archivo que se descarga en su computador u otro dispositivo al ingresar a determinadas páginas web. La página web de Comercial Ejemplo utiliza cookies, ya que son necesarias para facilitar la navegación y permiten almacenar y recuperar información sobre la navegación del usuario o de su equipo. También pueden ser empleadas para identificar al usuario. La información recolectada por las cookies es utilizada exclusivamente por Comercial Ejemplo, salvo aquellas que pertenezcan a terceros.\n" +
					"\n" +
					"\n" +
					"\n" +
					"La página web de Comercial Ejemplo utiliza los siguientes tipos de cookies, y con la siguiente finalidad:\n" +
					"\n" +
					"\n" +
					"\n" +
					"Cookie de autenticación. Administradas por Comercial Ejemplo, se eliminan cuando se sale de la web o se cierra la sesión del navegador.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Cookie de análisis. Administradas por Comercial Ejemplo, Google u otros proveedores, con la finalidad de contabilizar el número de visitas, la duración promedio de éstas, y otros datos de navegación, con la finalidad de realizar mediciones y análisis estadísticos para mejorar el rendimiento de la página web y corregir cualquier defecto.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Cookie de publicidad. Administradas por Comercial Ejemplo, registran las visitas a la página web, o los clics realizados en los anuncios de los productos o servicios de Comercial Ejemplo o de terceros. Se emplean para efectos de seguimiento de la publicidad, valorando métricas tales como las visualizaciones de los anuncios, el lugar de la página donde se muestran, los horarios, etc.\n" +
					"\n" +
					"\n" +
					"\n" +
					"El Cliente puede restringir, bloquear o eliminar las cookies del sitio web, aunque como consecuencia podría no poder acceder a determinadas páginas o servicios del sitio web.\u00a0 El Cliente puede eliminar las cookies desde las configuraciones de su navegador web.\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"CONDICIONES PARTICULARES PARA LA AFILIACIÓN AL PROGRAMA CLUB EJEMPLO\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"Club Ejemplo©\u00a0es un programa de lealtad diseñado por Comercial Ejemplo para favorecer a sus Clientes con servicios, ofertas y condiciones especiales, producto de la fidelidad de dichos Clientes hacia Comercial Ejemplo, Tienda Rápida y otras marcas comerciales que puedan utilizarse en el futuro. La afiliación al programa, y las condiciones y beneficios que el mismo implica, se rigen por estas Condiciones particulares. Ingresar al Programa y utilizar los servicios y beneficios especiales que el mismo trae aparejados, implica la aceptación incondicional del Cliente para dar cumplimiento y obligarse conforme a las siguientes Condiciones particulares. El Cliente deberá leer cuidadosamente las Condiciones indicadas a continuación, y si no está de acuerdo con ellas, no deberá afiliarse, y de haberlo hecho, podrá por darse de bajo de acuerdo con estas Condiciones. Para revisar las condiciones específicas del programa Club Ejemplo, deberá el cliente revisar el siguiente link:\u00a0https://comercialejemplo.example/clubejemplo/about \n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"CONDICIONES PARTICULARES PARA LA COMPRA ELECTRÓNICA\n" +
					"\n" +
					"\n" +
					"\n" +
					" La colocación de un Pedido por\u00a0medio del Área Privada implica la aceptación incondicional del Cliente para dar cumplimiento y obligarse conforme a las siguientes Condiciones particulares. El Cliente deberá leer cuidadosamente las Condiciones indicadas a continuación, y si no está de acuerdo con ellas, no deberá colocar ningún pedido.\n" +
					"\n" +
					"\n" +
					"\n" +
					"El Cliente ratificará su anuencia con estas Condiciones cada vez que coloque un pedido por medio de la página web o la aplicación móvil de Comercial Ejemplo.\n" +
					"\n" +
					"\n" +
					"\n" +
					"SERVICIOS OFRECIDOS (DISPONIBLES ÚNICAMENTE POR LA PÁGINA WEB)\n" +
					"\n" +
					"\n" +
					"\n" +
					"Los servicios prestados por Comercial Ejemplo para la compra electrónica de productos consisten en:\n" +
					"\n" +
					"\n" +
					"\n" +
					"Recibir la solicitud de Pedido del Cliente a través de los medios habilitados al efecto, página web, o cualquier otro que se habilite oportunamente.\n" +
					"Alistado del Pedido siguiendo las especificaciones de los productos y su cantidad para su Entrega a la dirección indicada por el Cliente en el Pedido, siempre y cuando dicha dirección se encuentre dentro de las Áreas de Cobertura y no ponga en peligro al personal de Comercial Ejemplo\n" +
					"Cobrar al Cliente el monto de la factura por los productos entregados y los servicios asociados a la entrega de los productos, a través de las formas de pago establecidas. El precio del producto solicitado será el publicado en la página web o aplicación móvil el día en que se efectuó el pedido.\n" +
					"Perfeccionamiento del pedido lo cual se da al darle click al botón de pagar.\n" +
					"\n" +
					"\n" +
					"\n" +
					"HORARIOS DE PRESTACIÓN DEL SERVICIO\n" +
					"\n" +
					"\n" +
					"\n" +
					"Existen tres horarios para la prestación del servicio:\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"Horario de recepción de Pedidos:\n" +
					"\n" +
					"\n" +
					"\n" +
					"Plataforma web: Los pedidos se podrán recibir en cualquier momento del día, todos los días de la semana. Sin embargo, esto no significa que la entrega sea inmediata ni que apliquen los mismos horarios relacionados a los pedidos. En situaciones especiales y de mantenimiento, la plataforma podría no estar disponible para realizar Pedidos.\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"Horario de Entrega de pedidos:\n" +
					"\n" +
					"\n" +
					"\n" +
					"Lunes a sábado de 8:00 a 20:00 horas, domingos de 8:00 a 17:00. Este horario podría variar en condiciones especiales (emergencias, casos de fuerza mayor u otros) en cuyo caso se le comunicaría el cambio a los clientes por la vía de las redes sociales de Comercial Ejemplo. Los horarios en vigencia son los que se despliegan al momento de perfeccionar el Pedido, y dependerán de la ubicación del cliente, la cantidad de artículos en el Pedido, la demanda del servicio, y el día y hora de la semana en el que se realiza el Pedido\n" +
					"\n" +
					"\n" +
					"\n" +
					"Por motivos comerciales o de fuerza mayor, Comercial Ejemplo podrá modificar los horarios de recepción de Pedidos o Entrega de forma unilateral, y no estará obligado a notificarlo al Cliente. El cliente por el solo hecho de aceptar estos términos y condiciones acepta que, ante el caso fortuito o fuerza mayor, Comercial Ejemplo no está obligado a cumplir con los horarios anteriormente establecidos.\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"SOBRE EL ALISTO DE PRODUCTOS Y LAS ENTREGAS:\n" +
					"\n" +
					"\n" +
					"\n" +
					"Las siguientes condiciones aplican al alisto de productos comprados en línea:\n" +
					"\n" +
					"\n" +
					"\n" +
					"Comercial Ejemplo alista los productos del Pedido por el cliente conforme a la compra electrónica. Comercial Ejemplo no cambiará productos a menos de que se logre demostrar contra factura o comprobante de la compra, que Comercial Ejemplo envió un producto incorrecto.\n" +
					"Las órdenes de alisto no pueden cancelarse por parte del cliente, una vez que el Pedido esté en proceso de alisto.\n" +
					"El cliente acepta que durante el proceso de alisto, las cantidades solicitadas podrán ser modificadas, con la finalidad de despacharle la cantidad disponible en el Punto de venta desde donde se alista el pedido,\u00a0cuando esta cantidad sea inferior a la solicitada.\n" +
					"Al proceder a finalizar el Pedido, Comercial Ejemplo preguntará al cliente cual política de sustitución quiere que se le aplique en su pedido en caso de ser necesario. Esto define que decisión tomar cuando, al momento de alistar el pedido, no hay algún producto de los que el Cliente solicita. En caso de que el alguno de los productos no esté disponible a la hora de alistar el pedido, nuestro personal realizará el cambio del pedido por un producto similar o, eliminar el producto que no está disponible, de acuerdo con la política de sustitución indicada por el cliente, o de acuerdo a las indicaciones dadas por el cliente, en caso de que sea contactado para tal efecto.\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"Las siguientes condiciones aplican a las entregas de Pedidos en Línea:\n" +
					"\n" +
					"\n" +
					"\n" +
					"El cliente deberá escoger los horarios que la plataforma propone para la entrega de Pedidos. Una vez escogido el horario, no podrán aplicarse cambios.\n" +
					"Comercial Ejemplo contactará al cliente una única vez únicamente en caso de que alguno de los artículos pedidos no esté disponible al momento del alisto.\n" +
					"Si una vez coordinada la fecha y hora de entrega de los Pedidos, el cliente no se encuentra disponible en su casa, Comercial Ejemplo se llevará todos los artículos comprados de regreso al punto de venta y se le notificará al cliente que deberá retirarlos en un plazo máximo de veinticuatro (24) horas en ese punto de servicio. Bajo estas circunstancias, Comercial Ejemplo no se obliga a ir de nuevo a entregar los productos ni a reembolsarle el monto de la Compra, pues el incumplimiento de entrega es atribuible al cliente.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Sobre la apariencia de los productos que se muestran en la plataforma:\n" +
					"\n" +
					"\n" +
					"\n" +
					"Todas las imágenes de los productos que se muestran en la plataforma digital son de carácter ilustrativo y pueden variar con relación a la imagen real. Se le invita al cliente a revisar bien las condiciones de cada producto, su peso, contenido, características, ingredientes y demás aspectos para asegurarse que la compra a efectuar es la correcta, pues posteriormente no aplicarán cambios. La plataforma indica en cada producto de forma clara sus características.\n" +
					"Cualquier producto que se muestre en la plataforma puede variar su presentación física. Comercial Ejemplo actualizará de tanto en tanto las fotografías, pero se le advierte al cliente que tal actualización no es inmediata y se le invita a revisar bien cada artículo para asegurarse de que es el mismo, ya que no aplicarán cambios de productos por cambios de apariencia o presentación.\n" +
					"En caso de duda sobre la apariencia, peso, características, ingredientes u otros de un producto a comprar en línea, los clientes pueden acceder a la línea de servicio al cliente para generar su consulta.\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"PRECIOS\n" +
					"\n" +
					"\n" +
					"\n" +
					"Los precios aplicables a cada producto y/o servicio son los indicados en la página web o en la aplicación móvil en la fecha del Pedido incluyendo, en su caso, todos ellos el impuesto sobre las ventas, salvo que se trate de productos exentos de dicho impuesto en virtud de una disposición legal o reglamentaria.\n" +
					"\n" +
					"\n" +
					"\n" +
					"El precio que se le cargará al cliente es el que se desplegó en el Pedido. Si los precios varían con relación al día de la entrega de los productos el cliente entenderá que prevalece el precio aplicado el día en que se ejecutó el Pedido y se aplicó el monto de autorización en su tarjeta de débito o crédito (por ende no aplican promociones, descuentos de miércoles de campo u otros que no hayan estado vigentes al momento de aplicar el Pedido).\n" +
					"\n" +
					"\n" +
					"\n" +
					"Por las limitaciones propias de la contratación a distancia y los mecanismos de verificación necesarios, Comercial Ejemplo no está en capacidad de ofrecer por medio de la plataforma electrónica, y no ofrece, ventas libres de impuestos a personas físicas o jurídicas que cuenten con una exención válida para el pago del impuesto sobre las ventas. Este procedimiento solamente se permite si se realiza directamente en los Puntos de Servicio, si se cuenta con los requisitos y si se sigue el procedimiento correspondiente.\n" +
					"\n" +
					"Las ofertas estarán debidamente marcadas e identificadas como tal, indicando convenientemente el precio anterior y el precio de la oferta.\n" +
					"\n" +
					"\n" +
					"\n" +
					"En caso de que el Cliente solicite productos cuyo precio se fija por peso o volumen, tales como frutas, verduras, carnes, pescados, quesos, entre otros, se despachará el producto con el peso más aproximado al solicitado por el Cliente. La fijación final del precio dependerá del producto despachado, y no del peso solicitado por el Cliente.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Comercial Ejemplo se reserva el derecho de aplicar cambios en los precios de los Productos en cualquier momento si el Pedido no ha sido confirmado, y sin previo aviso.\n" +
					"\n" +
					"\n" +
					"\n" +
					"El costo del Alistado y del Envío de los Pedidos siempre se indican en el comprobante de compra.\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"PAGO\n" +
					"\n" +
					"\n" +
					"\n" +
					"Todo Pedido deberá ser pagado en su totalidad previo a su Entrega. En virtud de que pueden solicitarse productos cuyo precio se fija por peso o volumen, o productos que no se encuentren disponibles en el Punto de Venta, al colocarse el Pedido por medio de la página web o la aplicación móvil, se generará un monto estimado de compra, mismo que estará sujeto a confirmación posterior con el Cliente. En caso de pago en línea con tarjeta de crédito o de débito, el Cliente autorizará que se realice un cargo de garantía de hasta un 10% adicional al total de la compra, sujeto a la fijación posterior del monto total de la compra una vez que el pedido haya sido alistado en el Punto de Venta.\n" +
					"\n" +
					"\n" +
					"\n" +
					"CONDICIONES DEL COBRO POR TARJETA DE CREDITO Y DEBITO:\n" +
					"\n" +
					"\n" +
					"\n" +
					"Siempre se recomienda efectuar las compras en línea con tarjeta de crédito y no débito,\u00a0esto debido a que, si no hay algún producto de preferencia del cliente, el banco emisor de la tarjeta puede tardar varias semanas en reintegrar el monto flotante retenido, dependiendo de las políticas internas de cada banco.\n" +
					"Para los casos en que el cliente paga con tarjeta de débito y se le retiene un monto, para que dicho monto sea reintegrado deberá seguirse un procedimiento con el banco emisor de la tarjeta. Una vez que la transacción es facturada, Comercial Ejemplo solicita la devolución inmediata del monto retenido al banco emisor de la tarjeta. Cada banco tiene políticas distintas para realizar la devolución del saldo, por lo que es responsabilidad del cliente gestionar con el banco emisor la oportuna devolución del saldo retenido.\n" +
					"\n" +
					"\n" +
					"\n" +
					"CONDICIONES DE LA ENTREGA.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Los pedidos serán entregados de conformidad con la disponibilidad de horarios de las ventanas de entrega que el cliente tenga disponible al finalizar su compra.  Las ventanas de entrega indican las fechas y horas de entrega de las compras, siendo que el cliente escoge el horario a su conveniencia.\n" +
					"Sólo se despacharán pedidos si previamente el Cliente ha pagado la totalidad del monto del Pedido a través de las formas de pago establecidas, incluyendo el costo del servicio de Alistado y Entrega, dentro del Área de Cobertura, el cual podrá variar en caso de exceder el área de cobertura.\n" +
					"Sólo se ofrecerá el servicio de Entrega fuera del Área de Cobertura para Pedidos con un importe superior a los cien mil colones, y en ese caso, el Cliente deberá pagar un monto adicional de tres mil quinientos colones por cada diez kilómetros adicionales de recorrido fuera del Área de Cobertura. El plazo de Entrega y disponibilidad del servicio para pedidos fuera del Área de Cobertura deberá ser consultado para cada Pedido.\n" +
					"Cuando el lugar de Entrega se encuentre en un condominio, urbanización o edificio con control de acceso, el Cliente deberá coordinar las autorizaciones de acceso respectivas previamente a la entrega. El Entregador estará facultado a cancelar la entrega del pedido luego de cinco minutos de espera para poder ingresar al lugar de entrega del pedido. Lo mismo sucederá cuándo no sea recibido dentro de ese plazo en el establecimiento designado para la entrega.\n" +
					"La Entrega se realizará en la dirección indicada por el Cliente en el respectivo Pedido, y se realizará a personas que aparenten ser mayores de edad, sin que sea obligación de Comercial Ejemplo verificar la identidad del receptor. Comercial Ejemplo se reserva el derecho de solicitar identificación al receptor de Pedidos que contengan bebidas con contenido alcohólico o cigarrillos. Si el Receptor no es mayor de edad o se niega a identificarse, el Entregador podrá cancelar la entrega del pedido.\n" +
					"Comercial Ejemplo se reserva el derecho de solicitar en la Entrega, el documento de identificación, la tarjeta de crédito o débito con la que fue efectuada la Compra, así como la presencia de la persona titular de tal tarjeta en caso de que quien reciba la compra no sea el titular, sobre todo en aquellos casos en que parte de los artículos de entrega contengan licores u otros no aptos para menores de edad.\n" +
					"Comercial Ejemplo tiene la opción de entregar las compras del Ejemplo en Línea por medio de casilleros inteligentes en el Punto de Servicio Guayabos y eventualmente podrá tenerlos en otros supermercados. Comercial Ejemplo seguirá los procesos de entrega que se le indicará a los clientes al finalizar su compra para el retiro de las compras en dicho casillero.\u00a0 Comercial Ejemplo no se hace responsable de que la entrega sea retirada por un tercero que no sea el titular de la tarjeta ni por aquellos posibles casos en que un menor de edad retire artículos tales como licor o cigarrillos. El cliente y titular de la compra deberá hacerse responsable del retiro adecuado de sus compras en los casilleros inteligentes.\n" +
					"Comercial Ejemplo se reserva el derecho de cancelar la Entrega en aquellos casos en que las condiciones de acceso, seguridad o integridad del lugar de entrega pongan en riesgo al Entregador o los bienes de Comercial Ejemplo. De igual forma, el Entregador podrá negarse a entregar el pedido si el receptor se encuentra en evidente estado etílico o bajo el efecto de cualquier sustancia enervante, en el tanto el acto de entrega pueda resultar perjudicial o peligrosa para el receptor o para el entregador.\n" +
					"Comercial Ejemplo se reserva el derecho de cancelar la Entrega en aquellos casos en que el cliente no estuvo presente en la dirección de entrega y/o en caso de que ninguna persona mayor de edad estuviese disponible para recibir la entrega. Para tal efecto, el pedido se retornará al punto de servicio correspondiente, se le avisará por alguna de las dos vías registradas en la base de clientes de Club Ejemplo (teléfono o correo electrónico).\u00a0 Comercial Ejemplo hará un intento por cada vía indicada por el cliente para indicarle la imposibilidad de entrega y las razones y el cliente contará con el plazo de veinticuatro (24) horas para retirar su pedido en el punto de servicio, para lo cual deberá recurrir a la estación de servicio al cliente. Pasadas las veinticuatro (24) horas en que el cliente no se presentó a retirar el pedido, el monto de la compra no se reembolsará y el inventario se devolverá para los no perecederos y los alimentos perecederos serán desechados por temas de inocuidad.\n" +
					"Para efectos de control de calidad y manejo de reclamaciones, el Entregador o la unidad móvil de Comercial Ejemplo o los terceros aliados podrán estar equipados con equipo de grabación de audio o video, lo cual es autorizado por el Cliente por el simple hecho de dar por aceptados estos términos y condiciones.\n" +
					"La Entrega y la trasmisión del riesgo se realizará en la puerta del establecimiento designado por el Cliente, salvo que las condiciones de acceso no lo permitan, en cuyo caso se podrá entregar válidamente en la vía pública. El Entregador no estará obligado a ingresar al establecimiento ni a almacenar el Pedido dentro de éste. Tampoco deberá subir con el pedido más de un piso, si el acceso es con gradas y no se cuenta con ascensor eléctrico al momento de la Entrega. Asimismo, si el lugar de entrega no cuenta con estacionamiento para el vehículo en el que se realiza la entrega, el Entregador no estará obligado a aparcar el vehículo a una distancia mayor a los veinticinco metros, ni a dejarlo en lugares donde no se permita el estacionamiento.\n" +
					"El Cliente no estará obligado a pagar monto adicional alguno al indicado en el tiquete de caja por su Pedido, en consecuencia, no será obligación del Cliente pagar monto alguno por concepto de propina al Entregador. Si así lo hiciere, se entenderá que dicho monto es una gratuidad del Cliente hacia el Entregador, que no genera ningún tipo de responsabilidad ni obligación para Comercial Ejemplo.\n" +
					"\n" +
					"\n" +
					"\n" +
					"En caso de que la Entrega no sea posible por alguno de los motivos aquí previstos, o en general por cualquier causa de fuerza mayor, el Pedido será cancelado y se reversará la Compra, pero el Cliente conserva la obligación de pagar el importe que\u00a0por gastos de alisto y entrega se haya incurrido por parte de Comercial Ejemplo\n" +
					"\n" +
					"\n" +
					"\n" +
					"REVISIÓN DEL PEDIDO Y RECLAMOS \n" +
					"\n" +
					"\n" +
					"\n" +
					"El Cliente deberá revisar el Pedido al momento de la Entrega, verificando que se encuentre conforme y que no ha sufrido ningún daño involuntario por el transporte y/o manipulación, al momento de la entrega de este. Si el Cliente no se encuentra en el lugar de Entrega, se entiende que cualquier persona que recibe el pedido está autorizada por el Cliente para revisar el Pedido. Cualquier reclamo o inconformidad con el Pedido deberá ser realizada por el Cliente en el momento de Entrega, o más tardar en un plazo de dos (2) días naturales para productos no perecederos, o un (1) día natural para productos perecederos. En consecuencia, no se aceptará ningún reclamo posterior a ese periodo, sin perjuicio de los derechos de retracto y garantía con los que cuenta el Cliente.\n" +
					"\n" +
					"Para ello el cliente deberá seguir las políticas de devoluciones y cambios que se describen a continuación.\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"POLÍTICA DE DEVOLUCIONES Y CAMBIOS.\n" +
					"\n" +
					"\n" +
					"\n" +
					"El Afiliado podrá comunicarse vía el Centro de Ayuda en la página web, donde explicará los motivos de su devolución.\u00a0 \n" +
					"\n" +
					"La devolución procederá cuando el producto adquirido no cuente con las condiciones óptimas para su uso o consumo, para lo cual el Centro de Ayuda coordinará el retiro del producto en el lugar donde se entregó el Pedido, contra la presentación de la factura por parte del Afiliado.\u00a0 Se le cambiará por un ítem igual o se le hará el reintegro en su tarjeta de crédito o débito del monto correspondiente al valor del producto, siempre y cuando la devolución proceda de acuerdo con la política de devoluciones.\n" +
					"\n" +
					"En caso de que el Afiliado manifieste haber pedido el producto por error, podrá tramitar la devolución presentándose en cualquier Punto de venta de Comercial Ejemplo, junto con la factura de compra y el producto a devolver.\u00a0 En dicho caso, se le aplicará una nota de crédito la cual podrá utilizar en su siguiente compra en el Punto de venta, de acuerdo con la política de devoluciones.\n" +
					"\n" +
					"En caso de compras por medio de la plataforma electrónica, los procedimientos de devoluciones de productos, que estén dentro del periodo establecido en el punto 7, serán los siguientes:\n" +
					"\n" +
					"\n" +
					"\n" +
					"a. Bien apto para devolución: bien adquirido por el cliente en Comercial Ejemplo\u00a0 que no haya sido consumido por el    Cliente ni sometido a usos no habituales o no previstos para dicho bien, y que, en caso de haber sido utilizado correctamente por el Cliente, dicha utilización no implique una alteración en la salubridad del bien (por ejemplo, cubiertos, botellas para ingesta de líquidos, ropa interior, trajes de baño), y que no presente señales evidentes de maltrato o alteración perpetrados por el Cliente. \n" +
					"\n" +
					"\n" +
					"\n" +
					"b. Todo producto que devuelve un cliente debe ser entregado en la recepción, donde se confecciona la Nota\u00a0de crédito.\u00a0El Encargado de Recepción debe solicitar obligatoriamente el tiquete electrónico.\u00a0Se pueden presentar tres escenarios:\n" +
					"\n" +
					"         b.1 Cliente presenta el tiquete electrónico: se genera la Nota de crédito con normalidad.\n" +
					"\n" +
					"         b.2 Cliente no presenta el tiquete electrónico, pero es Club Ejemplo: se le debe solicitar el número de cédula de identidad para rastrearlo en el sistema y así poder identificar el número de tarjeta de Club Ejemplo, el cual es el requerido por el sistema. Teniendo esa información, el Encargado de Recepción puede encontrar en la base de datos la información del tiquete electrónico, la cual debe ingresar al Sistema de devoluciones para generar la Nota de crédito.\n" +
					"\n" +
					"          b.3 En caso de que el cliente no presente el tiquete electrónico y adicional, no sea Club Ejemplo, no podrá gestionarse la devolución.\n" +
					"\n" +
					"          b.4\u00a0El Encargado de Recepción imprime y entrega la Nota de crédito al cliente, además le comunica que debe presentarla antes de iniciar la transacción con el Cajero para poderla aplicar.\n" +
					"\n" +
					"\n" +
					"\n" +
					" El derecho de devolución o reclamo no podrá aplicarse a productos que hayan sido utilizados total o parcialmente de acuerdo con sus indicaciones, ni para productos cuya caducidad sea menor o igual a la fecha en la que se comunique el reclamo, así como a productos que se encuentren desenvueltos y que por razones de higiene o salud no pueda admitirse la devolución.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Cualquier costo o tasa relacionada con la devolución del bien reclamado, deberá ser asumido por el Cliente.\n" +
					"\n" +
					"\n" +
					"\n" +
					"LISTAS DE COMPRAS\n" +
					"\n" +
					"\n" +
					"\n" +
					"Dentro de los servicios que ofrece Comercial Ejemplo para sus Clientes del Programa Club Ejemplo, se encuentra la posibilidad de almacenar listas de compra en la plataforma electrónica, con la finalidad de que el Cliente pueda colocar pedidos en el futuro de forma expedita. El uso de estas listas es responsabilidad del Cliente, que deberá verificar previamente el Pedido. Comercial Ejemplo no garantiza que el precio de los productos se mantenga de una compra a otra (deberá recordarse según se describió anteriormente que el precio que prevalece es el precio del día del Pedido, asimismo, si el Pedido incluye productos cuyo precio sea fijado de acuerdo al peso o al volumen, podrá haber variaciones de acuerdo al peso o volumen total del producto despachado.\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"GARANTÍA\n" +
					"\n" +
					"\n" +
					"\n" +
					"De conformidad con las disposiciones de la Ley 7472 de Promoción de la Competencia y Defensa Efectiva del Consumidor, los bienes duraderos que sean adquiridos por el Cliente cuentan con una garantía de treinta días hábiles, salvo que en un certificado de garantía específico se indique un plazo superior. Para ejercer la garantía resultará indispensable presentar el tiquete de compra, y en caso de bienes que sean comercializados con un certificado de garantía independiente, deberá presentarse dicho certificado. Si en dicho certificado de garantía se indica que la garantía es otorgada directamente por el fabricante o un distribuidor, en el tanto el mismo se encuentre en la República de Costa Rica, el Cliente deberá ejercer la garantía ante éste. Los medios para aplicar la garantía serán: devolución del precio de compra, cambio del bien, o su reparación. Será decisión de Comercial Ejemplo, o del fabricante o distribuidor en su caso, cuál de dichas opciones se aplicará.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Información de Seguridad SLL 128 bits:\n" +
					"\n" +
					"Se expidió al dominio https://comercialejemplo.example/\n" +
					"El dueño del dominio es COMERCIAL EJEMPLO S.A.\n" +
					"El dueño se ubica en San José, Costa Rica.\n" +
					"El SLL se valida cada año.\n" +
					"\n" +
					"\n" +
					"\n" +
					"Los anteriores términos y condiciones son de uso exclusivo de Comercial Ejemplo y no podrán reproducirse."
		),
		accepted = false,
		onTermsAcceptedChanged = {},
		onDismiss = {}
	)
}
