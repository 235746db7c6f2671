/*
 * Stand-in for the head-unit agent (not the real agent): runs it on its own for a test bench, on
 * loopback TCP. Prints the port and the code on the "car's screen"; reads commands from stdin.
 *
 *   java -cp <classes + kotlin + kotlinx-serialization-json> standin.agent.AgentMain [--port N]
 *       [--id ID] [--version V] [--name NAME] [--capabilities a,b,c] [--max-frame N]
 *   commands: code | forget | silent on|off | restart hmi-restart|reboot | echo-change N | state | quit
 */
package standin.agent

object AgentMain {
    @JvmStatic
    fun main(args: Array<String>) {
        var port = 0
        val agent = HeadUnitAgent()
        var i = 0
        while (i < args.size) {
            val value = args.getOrNull(i + 1) ?: ""
            when (args[i]) {
                "--port" -> port = value.toInt()
                "--id" -> agent.id = value
                "--version" -> agent.version = value
                "--name" -> agent.name = value
                "--capabilities" -> agent.capabilities = value.split(',').filter { it.isNotEmpty() }
                "--max-frame" -> agent.maxFrame = value.toInt()
                else -> {
                    System.err.println("unknown option ${args[i]}")
                    return
                }
            }
            i += 2
        }
        val bound = agent.startTcp(port)
        println("agent ${agent.id} ${agent.version} listening on 127.0.0.1:$bound")
        println("code on the car's screen: ${agent.showPairingCode()}")
        while (true) {
            val line = readLine() ?: break
            val words = line.trim().split(Regex("\\s+"))
            when (words[0]) {
                "code" -> println("code on the car's screen: ${agent.showPairingCode()}")
                "forget" -> agent.forgetPhones()
                "silent" -> agent.silent = words.getOrNull(1) != "off"
                "restart" -> agent.restartFromCar(words.getOrNull(1) ?: "hmi-restart")
                "echo-change" -> agent.echoChangeByteAt = words.getOrNull(1)?.toLongOrNull() ?: -1L
                "state" -> {
                    println("screen: ${agent.screenText()}")
                    println("paired: ${agent.pairedPhones()}")
                    println("installed: ${agent.installedVersions()}")
                    println("jobs: ${agent.jobStates()}")
                    println("links: ${agent.openLinks()}")
                }
                "quit" -> break
                "" -> {}
                else -> println("commands: code | forget | silent on|off | restart hmi-restart|reboot | echo-change N | state | quit")
            }
        }
        agent.stop()
    }
}
